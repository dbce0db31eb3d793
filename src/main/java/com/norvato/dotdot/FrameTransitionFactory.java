package com.norvato.dotdot;

/** A two-argument function (Kotlin's (A, B) -> R). */
public interface FrameTransitionFactory {
    Object invoke(Object first, Object second);
}
