package com.norvato.dotdot;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Work done when an Observable made with Observable.create is subscribed. */
public interface ActionListener extends ObservableOnSubscribe<Object> {
    void onAction(ActionEvent it);

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        onAction(new ActionEvent(emitter));
    }
}
