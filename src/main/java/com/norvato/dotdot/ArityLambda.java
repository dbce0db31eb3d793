package com.norvato.dotdot;

/** The same Kotlin lambda base as {@link Lambda}, under the name its subclasses use. */
public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
