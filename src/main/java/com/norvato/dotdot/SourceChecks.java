package com.norvato.dotdot;

import io.reactivex.internal.functions.ObjectHelper;

/** RxJava's null check of operator arguments. */
public final class SourceChecks {
    private SourceChecks() {
    }

    public static <T> T requireNonNull(T value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }
}
