/*
 * Forces a view to redraw on every frame of a ValueAnimator, so drawing that depends on animated
 * state keeps pace with it.
 */
package com.norvato.dotdot;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class FabInvalidateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public FabInvalidateUpdateListener(FabTransformationBehavior behavior, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
