/*
 * Ends a frame switch. When the entering frame's animation finishes, FrameSwitcherView records
 * nextFrameId as current.
 */
package com.norvato.dotdot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When the new frame's enter animation ends, makes it the current frame and runs the next request. */
public final class FrameTransitionListener extends AnimatorListenerAdapter {
    public final FrameSwitcherView holder;
    public final int nextFrameId;

    public FrameTransitionListener(FrameSwitcherView holder, int nextFrameId) {
        this.holder = holder;
        this.nextFrameId = nextFrameId;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The frame is committed only after the animation ends, so no new switch starts
        // mid-transition.
        FrameSwitcherView.commitFrame(holder, nextFrameId);
    }
}
