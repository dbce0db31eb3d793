/*
 * Static forwarders to Intrinsics. The two check methods make the same call, and so do the two
 * throw-parameter methods, so either name in a pair behaves the same.
 */
package com.norvato.dotdot;

/** Kotlin's null checks under the names the app's Java code calls. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkResultNotNull(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void throwParameterIsNull(String name) {
        Intrinsics.throwParameterIsNullException(name);
    }

    public static void throwParameterNull(String name) {
        Intrinsics.throwParameterIsNullException(name);
    }

    /**
     * Builds Kotlin's message here: for example, name "binding" gives "lateinit property binding
     * has not been initialized".
     */
    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
