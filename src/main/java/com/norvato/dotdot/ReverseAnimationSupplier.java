/*
 * A zero-argument Kotlin function that, when invoked, builds an animation of
 * AlphaAnimateFunction's view toward the stored alpha. It reuses the source's duration and
 * interpolator and passes null and false for the last two arguments.
 */
package com.norvato.dotdot;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ReverseAnimationSupplier extends Lambda implements Function0 {
    public final AlphaAnimateFunction source;
    public final Float defaultAlpha;

    public ReverseAnimationSupplier(AlphaAnimateFunction source, Float defaultAlpha) {
        super(0);
        this.source = source;
        this.defaultAlpha = defaultAlpha;
    }

    @Override
    public Object invoke() {
        View view = this.source.view;
        Float defaultAlpha = this.defaultAlpha;
        // defaultAlpha is checked again here because it is unboxed on the next line.
        NullChecks.checkNotNull(defaultAlpha, "defaultAlpha");
        return ViewKt.animate(view, defaultAlpha.floatValue(), source.duration, source.interpolator, null, false);
    }
}
