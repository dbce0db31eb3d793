/*
 * Shows an overlay drawable on a circular-reveal target only while an animation runs. It is set
 * when the animation starts and cleared when it ends.
 */
package com.norvato.dotdot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.transformation.FabTransformationBehavior;

public class CircularRevealOverlayListener extends AnimatorListenerAdapter {
    public final CircularRevealTarget target;
    public final Drawable overlayDrawable;

    public CircularRevealOverlayListener(FabTransformationBehavior fabTransformationBehavior,
                                  CircularRevealTarget revealTarget, Drawable drawable) {
        target = revealTarget;
        overlayDrawable = drawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        target.setCircularRevealOverlayDrawable(overlayDrawable);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so the overlay is removed in that case
        // too.
        target.setCircularRevealOverlayDrawable(null);
    }
}
