package com.norvato.dotdot;

import io.reactivex.ObservableEmitter;

/** Hands the computed dots on to the subscriber of the Observable. */
public final class PathResultEmitter implements PathEmitter {
    public final ObservableEmitter emitter;

    public PathResultEmitter(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    public void onNext(Object value) {
        emitter.onNext(value);
    }

    public void onComplete() {
        emitter.onComplete();
    }
}
