package com.norvato.dotdot;

/** Kotlin's lambda base class (kotlin.jvm.internal.Lambda): a function object of a fixed arity. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
