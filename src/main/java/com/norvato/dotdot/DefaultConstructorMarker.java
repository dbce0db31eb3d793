package com.norvato.dotdot;

/** Kotlin's marker parameter of synthetic default-argument constructors; always passed as null. */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
