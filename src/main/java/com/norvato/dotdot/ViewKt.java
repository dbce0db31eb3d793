/*
 * Builds the animation through AlphaAnimateFunction and wraps it so that nothing runs until
 * subscription.
 */
package com.norvato.dotdot;

import android.animation.TimeInterpolator;
import android.view.View;

import io.reactivex.Completable;

/** Animates a view's alpha as a Completable that starts on subscription, from the alpha the view has then. */
public final class ViewKt {
    private ViewKt() {
    }

    /** With reverse set, the view fades back to its starting alpha afterwards. */
    public static CompletableTask animate(final View view, final float alpha, final Long duration,
            final TimeInterpolator interpolator, final Long startDelay, final boolean reverse) {
        final AlphaAnimateFunction function = new AlphaAnimateFunction(view, alpha, duration, interpolator, startDelay, reverse);
        // defer reads getAlpha at each subscription, not at this call; the cast relies on apply
        // returning a CompletableTask.
        return CompletableTask.from(Completable.defer(() -> (CompletableTask) function.apply(view.getAlpha())));
    }
}
