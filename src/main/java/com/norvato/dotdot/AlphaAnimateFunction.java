/*
 * Turns an incoming Float into an alpha animation of a view, returned as a CompletableTask. apply
 * builds a ViewPropertyAnimatorAction that sets only alpha plus the stored duration, interpolator
 * and start delay. It wraps that action in an EmitterCompletable passed through AssemblyHooks.
 * When reverse is set, a second step from ReverseAnimationSupplier is chained after it, with the
 * incoming Float as that step's target.
 */
package com.norvato.dotdot;

import android.animation.TimeInterpolator;
import android.view.View;

import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;

public final class AlphaAnimateFunction implements Function<Object, Object> {
    public final View view;
    public final float alpha;
    public final Long duration;
    public final TimeInterpolator interpolator;
    public final Long startDelay;
    public final boolean reverse;

    @Override
    public Object apply(Object obj) {
        // The input must be a Float or null; any other type throws ClassCastException here, and
        // null is rejected at the end.
        Float defaultAlpha = (Float) obj;
        if (defaultAlpha != null) {
            View animatedView = this.view;
            Float targetAlpha = this.alpha;
            Long animDuration = this.duration;
            TimeInterpolator timeInterpolator = this.interpolator;
            Long delay = this.startDelay;
            if (animatedView != null) {
                // Only alpha is given; the ten property slots after it are null, so translation,
                // scale, rotation and position stay untouched.
                ViewPropertyAnimatorAction action = new ViewPropertyAnimatorAction(animatedView, targetAlpha, null, null, null, null, null, null, null, null, null, null, animDuration, timeInterpolator, delay);
                ObjectHelper.requireNonNull(action, "source is null");
                CompletableTask completable = AssemblyHooks.onAssembly(new EmitterCompletable(action));
                NullChecks.checkNotNull(completable, "Completable.create {\n   \u2026{ it.onComplete() }\n    }");
                boolean reverseAfter = this.reverse;
                // The supplier is invoked right away when reverse is true, so the second step is
                // built during apply, not when the first animation ends. Example: input 1.0 with
                // alpha 0.0 and reverse true fades to 0.0, then runs a step targeting 1.0.
                ReverseAnimationSupplier reverseAnimationSupplier = new ReverseAnimationSupplier(this, defaultAlpha);
                if (reverseAfter) {
                    completable = completable.andThen((CompletionSource) reverseAnimationSupplier.invoke());
                    NullChecks.checkNotNull(completable, "andThen(reverseCompletable())");
                }
                return completable;
            }
            NullChecks.throwParameterIsNull("$this$animate");
            throw null;
        }
        NullChecks.throwParameterIsNull("defaultAlpha");
        throw null;
    }

    public AlphaAnimateFunction(View view,
                         float alpha,
                         Long duration,
                         TimeInterpolator interpolator,
                         Long startDelay,
                         boolean reverse) {
        this.view = view;
        this.alpha = alpha;
        this.duration = duration;
        this.interpolator = interpolator;
        this.startDelay = startDelay;
        this.reverse = reverse;
    }
}
