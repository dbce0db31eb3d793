package com.norvato.dotdot;

/**
 * Back-press handler that lets the owning fragment navigate up or finish its activity.
 */
public final class FinishOnEmptyAction extends oO0O00 implements oO00ooo0 {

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
    public Object O000000o(Object receiver) {
        if ((O0000oOo) receiver == null) {
            oO0O000o.O000000o("$receiver");
            throw null;
        }
        owner.finishIfNeeded();
        return oO0OO00o.O000000o;
    }
}
