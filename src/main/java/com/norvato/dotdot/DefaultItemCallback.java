/*
 * A fade transition for FrameSwitcherView frames. prepare makes a frame invisible but laid out,
 * the enter animator fades it in, and the exit animator fades the previous frame out.
 */
package com.norvato.dotdot;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/** The default frame transition: the new frame fades in, the old one fades out. */
public class DefaultItemCallback implements TransitionCallback {
    /**
     * Length of each fade in milliseconds, for entering and leaving alike.
     */
    public static final long DURATION = 200L;

    @Override
    public void prepare(View frameView) {
        // Alpha is zeroed before the view becomes visible, so it never shows at full opacity
        // before the fade starts.
        frameView.setAlpha(0f);
        frameView.setVisibility(View.VISIBLE);
    }

    @Override
    public Animator createEnterAnimator(View frameView) {
        return ObjectAnimator.ofFloat(frameView, View.ALPHA, 0f, 1f).setDuration(DURATION);
    }

    @Override
    public Animator createExitAnimator(View frameView) {
        // A null previous frame gives a null animator, which means there is nothing to fade out.
        return frameView == null ? null : ObjectAnimator.ofFloat(frameView, View.ALPHA, 1f, 0f).setDuration(DURATION);
    }
}
