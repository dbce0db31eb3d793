package com.norvato.dotdot;

/** Receives the dots that a {@link PathEmitterSource} computes. */
public interface PathEmitter {
}
