/*
 * Runs once per animation frame: it adds to DotView's current path a prefix of the measured path,
 * sized by the animated fraction, then invalidates the view so it redraws.
 */
package com.norvato.dotdot;

import android.animation.ValueAnimator;
import android.graphics.Path;

import com.norvato.dotdot.widget.DotView;

/** Grows the segment of the tapped dot along its measured length while the path animation runs. */
public final class PathUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DotView dotView;
    public float length;

    public PathUpdateListener(DotView dotView) {
        this.dotView = dotView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Path segment = new Path();
        // With length 200 at fraction 0.25, the prefix runs from 0 to 50.
        DotView.getPathMeasure(dotView).getSegment(0f, length * animation.getAnimatedFraction(), segment, true);
        DotView.getCurrentPath(dotView).addPath(segment);
        dotView.invalidate();
    }
}
