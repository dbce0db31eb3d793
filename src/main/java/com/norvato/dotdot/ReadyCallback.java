package com.norvato.dotdot;

/** Where start-up work reports its result. */
public interface ReadyCallback {
}
