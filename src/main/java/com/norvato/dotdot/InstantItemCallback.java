/*
 * An ItemCallback with no animation. The frame is shown fully opaque and both animators are null,
 * so switches happen at once.
 */
package com.norvato.dotdot;

import android.animation.Animator;
import android.view.View;

/** The progress frame's transition: it shows and hides at once. */
public final class InstantItemCallback implements ItemCallback {
    @Override
    public void prepare(View frameView) {
        // Resets alpha to 1, so a view left faded out earlier still shows at full opacity.
        frameView.setAlpha(1f);
        frameView.setVisibility(View.VISIBLE);
    }

    @Override
    public Animator createEnterAnimator(View frameView) {
        return null;
    }

    @Override
    public Animator createExitAnimator(View frameView) {
        return null;
    }
}
