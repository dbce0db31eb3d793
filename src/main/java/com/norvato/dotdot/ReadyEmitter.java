package com.norvato.dotdot;

import io.reactivex.ObservableEmitter;

/** Hands the result of start-up work to the Observable's subscriber. */
public final class ReadyEmitter implements ReadyCallback {
    public final ObservableEmitter<Object> emitter;

    public ReadyEmitter(ObservableEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    public void onSuccess(Object value) {
        emitter.onNext(value);
    }

    public void onComplete() {
        emitter.onComplete();
    }
}
