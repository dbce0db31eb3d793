package com.norvato.dotdot;

/** A subscription that can be completed and disposed. */
public interface ObserverHandle {
}
