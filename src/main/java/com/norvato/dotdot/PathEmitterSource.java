package com.norvato.dotdot;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/** Computes a level's dots when Observable.create's Observable is subscribed. */
public interface PathEmitterSource extends ObservableOnSubscribe<List<Dot>> {
    void subscribe(PathEmitter emitter);

    @Override
    default void subscribe(ObservableEmitter<List<Dot>> emitter) {
        subscribe(new PathResultEmitter(emitter));
    }
}
