package com.norvato.dotdot;

/** Kotlin's lambda base under its obfuscated name. */
public abstract class oO0O00 extends Lambda {
    public oO0O00(int arity) {
        super(arity);
    }
}
