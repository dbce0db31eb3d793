/*
 * When an animation ends, applies the pending Dot to its DotView: it advances the step, trims the
 * trail, then appends the dot's path to the view's current path.
 */
package com.norvato.dotdot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norvato.dotdot.widget.DotView;

public final class DotAnimatorListener extends AnimatorListenerAdapter {
    public Dot pending;
    public final DotView dotView;
    
    @Override
    public void onAnimationEnd(Animator animation) {
        if (animation == null) {
            Intrinsics.throwParameterIsNullException("animation");
        }
        
        super.onAnimationEnd(animation);
        // Nothing happens while pending is null; the field is not cleared here, so the same dot is
        // applied again at the next end unless a caller replaces it.
        Dot dot = pending;
        if (dot != null) {
            DotView.advanceStep(dotView);
            DotView.trimTrail(dotView);
            DotView.getCurrentPath(dotView).addPath(dot.path.path);
        }
        
    }
    
    public DotAnimatorListener(DotView dotView) {
        this.dotView = dotView;
    }
}
