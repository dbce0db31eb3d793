/*
 * Consumer for the single delayed emission from DelayedFinishFragment.postDelay: it ignores the
 * value and runs the stored action only if the owning fragment is still added.
 */
package com.norvato.dotdot;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

public final class DelayedFinishConsumer implements Consumer {

    public final DelayedFinishFragment owner;

    public final Function0 action;

    public DelayedFinishConsumer(DelayedFinishFragment delayedFinishFragment, Function0 handler) {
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
