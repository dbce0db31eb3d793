/*
 * When run, calls FrameSwitcherView.processFrame on the stored view with the id from the stored
 * IdTimestamp; the timestamp is never read.
 */
package com.norvato.dotdot;

public final class DelayedStepRunnable implements Runnable {
    public final FrameSwitcherView holder;
    public final IdTimestamp pair;
    
    @Override
    public final void run() {
        FrameSwitcherView.processFrame(holder, pair.id);
    }
    
    public DelayedStepRunnable(FrameSwitcherView holder, IdTimestamp pair) {
        this.holder = holder;
        this.pair = pair;
    }
}
