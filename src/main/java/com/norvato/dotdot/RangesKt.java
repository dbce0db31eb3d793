package com.norvato.dotdot;

/** Kotlin's kotlin.ranges.coerceIn for ints. */
public final class RangesKt {
    private RangesKt() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
