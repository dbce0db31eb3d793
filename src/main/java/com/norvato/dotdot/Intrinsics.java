/*
 * Forwards the Kotlin null and equality checks to kotlin.jvm.internal.Intrinsics, and throws the
 * parameter-null NullPointerException under local names.
 */
package com.norvato.dotdot;

/** Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under the names this package calls. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, name);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwParameterIsNullException(String name) {
        // Throws unconditionally, with the parameter name in the message.
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void throwParameterIsNullNPE(String name) {
        // An alias that behaves the same as throwParameterIsNullException.
        throwParameterIsNullException(name);
    }
}
