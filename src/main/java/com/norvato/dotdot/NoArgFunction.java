package com.norvato.dotdot;

/** A function without arguments (Kotlin's () -> R), the same as {@link oOo0000O}. */
public interface NoArgFunction extends oOo0000O {
}
