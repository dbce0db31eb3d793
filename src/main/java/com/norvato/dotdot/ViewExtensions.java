/*
 * Forwards to ViewKt.animate with startDelay and duration trading places.
 */
package com.norvato.dotdot;

import android.animation.TimeInterpolator;
import android.view.View;

/** The view helper that the animation actions call. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Fades view to alpha; the same animation as {@link ViewKt#animate} with its arguments in this order. */
    public static CompletableTask animateAlpha(View view, float alpha, Long startDelay, TimeInterpolator interpolator,
            Long duration, boolean reverse) {
        // Passing the arguments positionally to the wrong one of the two methods would swap the
        // delay and the duration.
        return ViewKt.animate(view, alpha, duration, interpolator, startDelay, reverse);
    }
}
