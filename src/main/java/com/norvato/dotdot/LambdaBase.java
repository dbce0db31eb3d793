package com.norvato.dotdot;

/** The same Kotlin lambda base as {@link Lambda}, under the name its subclasses use. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
