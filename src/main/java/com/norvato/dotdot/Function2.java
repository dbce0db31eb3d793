package com.norvato.dotdot;

/** Kotlin's Function2: the same two-argument function as {@link FrameTransitionFactory}. */
public interface Function2 extends FrameTransitionFactory {
}
