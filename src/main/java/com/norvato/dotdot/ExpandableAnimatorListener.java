package com.norvato.dotdot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


public class ExpandableAnimatorListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public ExpandableAnimatorListener(ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clears the behavior's current animation. onAnimationEnd also runs after a cancel.
        behavior.currentAnimation = null;
    }
}
