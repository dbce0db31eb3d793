/*
 * Implementers supply apply; invoke passes its argument to apply unchanged.
 */
package com.norvato.dotdot;

/** A one-argument function whose body is apply; callers invoke it. */
public interface SingleArgFunction {
    Object apply(Object it);

    default Object invoke(Object it) {
        return apply(it);
    }
}
