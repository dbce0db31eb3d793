/*
 * A single-value state that marks a disposed subscription; releasing it does nothing.
 */
package com.norvato.dotdot;

/** Marks a disposed subscription (RxJava's DisposableHelper.DISPOSED); releasing it does nothing. */
public enum DisposeState implements Releasable {
    DISPOSED;

    @Override
    public void release() {
    }
}
