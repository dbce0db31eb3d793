package com.norvato.dotdot;

/** Styleables that the Kotlin views read, under the names they use. */
public final class R2 {
    public static final int[] TemplateView = R.styleable.TemplateView;

    private R2() {
    }
}
