/*
 * Base for the Kotlin lambdas written in Java. invoke forwards its argument to onSelected, which
 * subclasses override.
 */
package com.norvato.dotdot;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin lambda base of the app's closures. A one-argument closure is invoked as a
 * Function1 and does its work in onSelected.
 */
public abstract class FunctionBase extends Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }

    /**
     * Throws by default, so a subclass that does not override it fails at its first call.
     */
    public Object onSelected(Object receiver) {
        throw new UnsupportedOperationException();
    }

    public Object invoke(Object receiver) {
        return onSelected(receiver);
    }
}
