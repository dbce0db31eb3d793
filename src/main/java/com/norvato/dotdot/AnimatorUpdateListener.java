/*
 * Passes a running ValueAnimator's frames to an owner chosen by kind. For kind 1 the owner is a
 * DotBurst: each frame copies the animated fraction into its progress and invalidates its view, so
 * the next draw uses the new value.
 */
package com.norvato.dotdot;

import android.animation.ValueAnimator;

/** Kind 1 moves a dot burst on with its animation and redraws its view. */
public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;

    public AnimatorUpdateListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 1:
                DotBurst burst = (DotBurst) owner;
                burst.progress = animation.getAnimatedFraction();
                burst.view.invalidate();
                break;
            default:
                throw null;
        }
    }
}
