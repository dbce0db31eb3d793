package com.norvato.dotdot;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Start-up work run when Observable.create's Observable is subscribed; it reports through a {@link ReadyEmitter}. */
public interface ReadyListener extends ObservableOnSubscribe<Object> {
    void onReady(ReadyCallback callback);

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        onReady(new ReadyEmitter(emitter));
    }
}
