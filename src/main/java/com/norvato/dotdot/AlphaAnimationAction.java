/*
 * Fades a view in or out through ViewExtensions.animateAlpha. The delay, interpolator, duration
 * and fill flag are fixed when the action is built. Kind 0 animates to full opacity (1.0) and kind
 * 1 to full transparency (0.0).
 */
package com.norvato.dotdot;

import android.animation.TimeInterpolator;
import android.view.View;

import kotlin.jvm.internal.Lambda;

public final class AlphaAnimationAction extends Lambda implements SingleArgFunction {
    public final Object startDelay;
    public final Object interpolator;
    public final Object duration;
    public final boolean fillAfter;
    /**
     * Picks the branch in apply: 0 fades in and 1 fades out. Any other value makes apply throw a
     * NullPointerException.
     */
    public final int kind;

    @Override
    public final Object apply(final Object it) {
        switch (this.kind) {
            case 0: {
                View view = (View) it;
                if (view == null) {
                    NullChecks.throwParameterNull("it");
                    throw null;
                }
                // The stored delay and duration must be Long and the interpolator a
                // TimeInterpolator, or these casts throw ClassCastException.
                return ViewExtensions.animateAlpha(view, 1.0f, (Long) this.startDelay, (TimeInterpolator) this.interpolator, (Long) this.duration, this.fillAfter);
            }
            case 1: {
                View view = (View) it;
                if (view == null) {
                    NullChecks.throwParameterNull("it");
                    throw null;
                }
                return ViewExtensions.animateAlpha(view, 0.0f, (Long) this.startDelay, (TimeInterpolator) this.interpolator, (Long) this.duration, this.fillAfter);
            }
            default:
                throw null;
        }
    }

    public AlphaAnimationAction(final int kind, final Object startDelay, final Object interpolator, final Object duration, final boolean fillAfter) {
        // Arity 1, because the action takes the single view argument.
        super(1);
        this.kind = kind;
        this.startDelay = startDelay;
        this.interpolator = interpolator;
        this.duration = duration;
        this.fillAfter = fillAfter;
    }
}
