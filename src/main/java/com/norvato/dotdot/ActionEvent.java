package com.norvato.dotdot;

import io.reactivex.ObservableEmitter;

/** The subscription an {@link ActionListener} runs for. */
public final class ActionEvent {
    public final ObservableEmitter<Object> emitter;

    public ActionEvent(ObservableEmitter<Object> emitter) {
        this.emitter = emitter;
    }
}
