/*
 * Chains the second step of a frame switch. When the old frame's exit animation ends, it hands the
 * new frame, its view, the previous view and the target id back to the switcher.
 */
package com.norvato.dotdot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** When the old frame's exit animation ends, switches the view to the new frame. */
public final class FrameAnimatorListener extends AnimatorListenerAdapter {
    public final FrameSwitcherView holder;
    public final ItemConfig frame;
    public final View frameView;
    public final View previousView;
    public final int nextFrameId;

    public FrameAnimatorListener(FrameSwitcherView holder, ItemConfig frame, View frameView, View previousView, int nextFrameId) {
        this.holder = holder;
        this.frame = frame;
        this.frameView = frameView;
        this.previousView = previousView;
        this.nextFrameId = nextFrameId;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The switch waits until the exit finishes, so the two frames never animate at the same
        // time.
        holder.switchFrame(frame, frameView, previousView, nextFrameId);
    }
}
