/*
 * Swaps visibility between a child view and a container around an expand or collapse animation.
 * When expanding, it acts at the start, showing the child and hiding the container. When
 * collapsing, it acts at the end, hiding the child and restoring the container. Each instance
 * therefore acts in only one of its two callbacks.
 */
package com.norvato.dotdot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class FabVisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean isExpanding;
    public final View childView;
    public final View containerView;

    public FabVisibilityAnimatorListener(FabTransformationBehavior behavior, boolean isExpanding, View childView, View containerView) {
        this.isExpanding = isExpanding;
        this.childView = childView;
        this.containerView = containerView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!isExpanding) {
            childView.setVisibility(View.INVISIBLE);
            containerView.setAlpha(1.0f);
            containerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (isExpanding) {
            childView.setVisibility(View.VISIBLE);
            // Alpha 0 set here is undone by the collapse branch, which restores alpha 1 before
            // making the container visible again.
            containerView.setAlpha(0.0f);
            containerView.setVisibility(View.INVISIBLE);
        }
    }
}
