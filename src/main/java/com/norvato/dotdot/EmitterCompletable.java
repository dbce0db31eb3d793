/*
 * A created Completable. Each subscriber gets its own emitter, and the source then runs with that
 * emitter.
 */
package com.norvato.dotdot;

import io.reactivex.CompletableObserver;

/** Completable.create: runs the source with an emitter for each subscriber. */
public final class EmitterCompletable extends CompletableTask {
    public final CompletionOnSubscribe source;

    public EmitterCompletable(CompletionOnSubscribe source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        CompletionEmitter emitter = new CompletionEmitter(observer);
        // The observer receives the emitter before the source runs, so it can dispose before any
        // completion.
        observer.onSubscribe(emitter);
        source.subscribe(emitter);
    }
}
