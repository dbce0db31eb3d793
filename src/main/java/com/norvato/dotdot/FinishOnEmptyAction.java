package com.norvato.dotdot;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back-press handler that lets the owning fragment navigate up or finish its activity.
 */
public final class FinishOnEmptyAction extends Lambda implements Function1 {

    public final DelayedFinishFragment owner;

    public FinishOnEmptyAction(DelayedFinishFragment owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * A null receiver throws NullPointerException. Otherwise this always defers to the owner's
     * finishIfNeeded.
     */
    @Override
    public Object invoke(Object receiver) {
        if (receiver == null) {
            Intrinsics.throwParameterIsNullException("$receiver");
            throw null;
        }
        owner.finishIfNeeded();
        return Unit.INSTANCE;
    }
}
