/*
 * An atomic disposable for a subscriber. It holds the downstream observer and swaps its state to
 * DISPOSED when disposed.
 */
package com.norvato.dotdot;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/** RxJava's emitter reference: DISPOSED once disposed or completed. */
public class DisposableRef extends AtomicReference<Object> implements Disposable {
    public final CompletableObserver downstream;

    public DisposableRef(CompletableObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        // getAndSet is atomic, so among concurrent dispose calls only one sees the earlier value
        // and releases it. Later calls see DISPOSED, whose release does nothing.
        Object previous = getAndSet(DisposeState.DISPOSED);
        if (previous instanceof Releasable) {
            ((Releasable) previous).release();
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposeState.DISPOSED;
    }
}
