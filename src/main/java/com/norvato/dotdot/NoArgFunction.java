package com.norvato.dotdot;

/** A function without arguments (Kotlin's () -> R). */
public interface NoArgFunction {
    Object invoke();
}
