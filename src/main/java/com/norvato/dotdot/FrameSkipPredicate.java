package com.norvato.dotdot;

/** A one-argument function (Kotlin's (T) -> R). */
public interface FrameSkipPredicate {
    Object invoke(Object receiver);
}
