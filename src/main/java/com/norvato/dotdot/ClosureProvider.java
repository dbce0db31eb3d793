package com.norvato.dotdot;

/** The same no-argument function as {@link NoArgFunction}, as the app's closures name it. */
public interface ClosureProvider extends NoArgFunction {
}
