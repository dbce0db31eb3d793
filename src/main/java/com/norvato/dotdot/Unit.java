package com.norvato.dotdot;

/** Kotlin's Unit: the result of a function that returns nothing. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
