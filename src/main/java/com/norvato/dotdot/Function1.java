package com.norvato.dotdot;

/** Kotlin's Function1: the same one-argument function as {@link FrameSkipPredicate}. */
public interface Function1 extends FrameSkipPredicate {
}
