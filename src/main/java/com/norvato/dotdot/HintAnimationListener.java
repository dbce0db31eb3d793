/*
 * Drives the collapsing hint's expansion fraction from a running ValueAnimator, once per frame.
 */
package com.norvato.dotdot;

import android.animation.ValueAnimator;


public class HintAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextInputLayout layout;

    public HintAnimationListener(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type throws ClassCastException.
        layout.collapsingTextHelper.setExpansionFraction(((Float) animation.getAnimatedValue()).floatValue());
    }
}
