package com.norvato.dotdot;

/** Kotlin's Unit as the view and zoom closures return it: the one result of a function that returns nothing. */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
