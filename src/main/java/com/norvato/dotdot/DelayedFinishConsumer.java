package com.norvato.dotdot;

import io.reactivex.functions.Consumer;

public final class DelayedFinishConsumer implements Consumer {

    public final DelayedFinishFragment owner;

    public final NoArgFunction action;

    public DelayedFinishConsumer(DelayedFinishFragment delayedFinishFragment, NoArgFunction handler) {
        this.owner = delayedFinishFragment;
        this.action = handler;
    }

    @Override
    public void accept(Object value) {
        if (owner.isAdded()) {
            action.invoke();
        }
    }
}
