/*
 * Describes one ViewPropertyAnimator run and starts it on subscribe. Every property is optional:
 * subscribe applies only the non-null targets and timing values to the view's animator. It then
 * starts the animator with an end action that wraps the emitter. AlphaAnimateFunction uses it with
 * only alpha and timing set.
 */
package com.norvato.dotdot;

import android.animation.TimeInterpolator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewPropertyAnimatorAction implements CompletionOnSubscribe {
    /**
     * Each Float is an absolute target, not an offset, and null leaves that property alone.
     * translationX and translationY are in dp, x, y and z are in pixels, and rotations are in
     * degrees.
     */
    public final Float alpha;
    public final Float translationX;
    public final Float translationY;
    public final Float scaleX;
    public final Float scaleY;
    public final Float rotation;
    public final Float rotationX;
    public final Float rotationY;
    public final Float xPosition;
    public final Float yPosition;
    public final Float zPosition;
    public final Long duration;
    public final TimeInterpolator interpolator;
    public final Long startDelay;
    public final View view;

    public final void subscribe(CompletionEmitter emitter) {
        // The emitter is checked before the view is touched, so a null emitter starts no
        // animation.
        if (emitter == null) {
            NullChecks.throwParameterIsNull("it");
            throw null;
        }
        // animate() returns the animator the view keeps for reuse, so a null duration,
        // interpolator or delay keeps whatever that animator already had.
        ViewPropertyAnimator animate = view.animate();
        Float alphaValue = alpha;
        if (alphaValue != null) {
            animate.alpha(alphaValue.floatValue());
        }
        Float translationXValue = translationX;
        if (translationXValue != null) {
            float floatValue = translationXValue.floatValue();
            Resources system = Resources.getSystem();
            NullChecks.checkNotNull(system, "Resources.getSystem()");
            // values are given in dp and converted to pixels
            animate.translationX(floatValue * system.getDisplayMetrics().density);
        }
        Float translationYValue = translationY;
        if (translationYValue != null) {
            float floatValue = translationYValue.floatValue();
            Resources system = Resources.getSystem();
            NullChecks.checkNotNull(system, "Resources.getSystem()");
            // Example: 8 dp at a screen density of 2.0 moves the view 16 pixels.
            animate.translationY(floatValue * system.getDisplayMetrics().density);
        }
        Float scaleXValue = scaleX;
        if (scaleXValue != null) {
            animate.scaleX(scaleXValue.floatValue());
        }
        Float scaleYValue = scaleY;
        if (scaleYValue != null) {
            animate.scaleY(scaleYValue.floatValue());
        }
        Float rotationValue = rotation;
        if (rotationValue != null) {
            animate.rotation(rotationValue.floatValue());
        }
        Float rotationXValue = rotationX;
        if (rotationXValue != null) {
            animate.rotationX(rotationXValue.floatValue());
        }
        Float rotationYValue = rotationY;
        if (rotationYValue != null) {
            animate.rotationY(rotationYValue.floatValue());
        }
        Float xValue = xPosition;
        if (xValue != null) {
            animate.x(xValue.floatValue());
        }
        Float yValue = yPosition;
        if (yValue != null) {
            animate.y(yValue.floatValue());
        }
        Float zValue = zPosition;
        if (zValue != null) {
            animate.z(zValue.floatValue());
        }
        Long durationValue = duration;
        if (durationValue != null) {
            // Duration and start delay are in milliseconds.
            animate.setDuration(durationValue.longValue());
        }
        TimeInterpolator timeInterpolator = interpolator;
        if (timeInterpolator != null) {
            animate.setInterpolator(timeInterpolator);
        }
        Long delayValue = startDelay;
        if (delayValue != null) {
            animate.setStartDelay(delayValue.longValue());
        }
        NullChecks.checkNotNull(animate, "animate().apply {\n      \u2026artDelay = it }\n        }");
        // withEndAction runs only when the animation ends normally, so a cancelled animation never
        // reaches the wrapped emitter. start() begins at once instead of waiting for the next
        // frame.
        animate.withEndAction(new LauncherRunnable(0, new DisposeAction(0, emitter))).start();
    }

    /**
     * Any field may be null except view, which subscribe uses without a check.
     */
    public ViewPropertyAnimatorAction(View view,
                               Float alpha,
                               Float translationX,
                               Float translationY,
                               Float scaleX,
                               Float scaleY,
                               Float rotation,
                               Float rotationX,
                               Float rotationY,
                               Float xPosition,
                               Float yPosition,
                               Float zPosition,
                               Long duration,
                               TimeInterpolator interpolator,
                               Long startDelay) {
        this.view = view;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
        this.zPosition = zPosition;
        this.duration = duration;
        this.interpolator = interpolator;
        this.startDelay = startDelay;
    }
}
