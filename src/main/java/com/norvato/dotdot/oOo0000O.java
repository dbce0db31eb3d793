package com.norvato.dotdot;

/** Kotlin's Function0 under its obfuscated name. */
public interface oOo0000O {
    Object invoke();
}
