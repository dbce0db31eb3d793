package com.norvato.dotdot;

/** Kotlin's Intrinsics under its obfuscated name. */
public final class oO0O000o {
    private oO0O000o() {
    }

    public static void O000000o(String name) {
        Intrinsics.throwParameterIsNullException(name);
    }

    public static void O000000o(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }
}
