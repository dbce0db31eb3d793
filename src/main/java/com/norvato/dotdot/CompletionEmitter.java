/*
 * The per-subscriber emitter of EmitterCompletable: a DisposableRef bound to the downstream
 * observer.
 */
package com.norvato.dotdot;

import io.reactivex.CompletableObserver;

/** The emitter of a {@link EmitterCompletable}; DisposeAction kind 0 completes it. */
public final class CompletionEmitter extends DisposableRef implements ObserverHandle {
    public CompletionEmitter(CompletableObserver downstream) {
        super(downstream);
    }
}
