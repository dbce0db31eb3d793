package com.norvato.dotdot;

public final class DelayedFinishConsumer implements oO0000o {

    public final DelayedFinishFragment owner;

    public final oOo0000O action;

    public DelayedFinishConsumer(DelayedFinishFragment delayedFinishFragment, oOo0000O handler) {
        this.owner = delayedFinishFragment;
        this.action = handler;
    }

    @Override
    public void accept(Object value) {
        Integer it = (Integer) value;
        if (owner.O000OO0o()) {
            action.invoke();
        }
    }
}
