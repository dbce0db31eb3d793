package com.norvato.dotdot;

/** Kotlin's Unit under its obfuscated name. */
public final class oO0OO00o {
    public static final kotlin.Unit O000000o = kotlin.Unit.INSTANCE;

    private oO0OO00o() {
    }
}
