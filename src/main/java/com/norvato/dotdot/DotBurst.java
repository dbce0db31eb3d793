/*
 * Holds the state of one dot burst. The radius and count ranges and the duration are copied from a
 * BurstConfig, the shared fill paint is set up, and the particle list is kept with a pool for
 * reuse. progress is written on each frame by AnimatorUpdateListener kind 1, and redrawing view
 * reads it.
 */
package com.norvato.dotdot;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** The circles that fly out of a tapped dot and fade as progress goes from 0 to 1. */
public final class DotBurst {
    /**
     * Static, so one decelerating interpolator is shared by every burst.
     */
    public static final TimeInterpolator interpolator = new DecelerateInterpolator();
    public final View view;
    public final int maxRadius;
    public final int minRadius;
    public final int maxCount;
    public final int minCount;
    public final long duration;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final List<BurstParticle> particles = new ArrayList<>();
    public final ParticlePool particlePool = new ParticlePool();
    public final Random random = new Random();
    public ValueAnimator animator;
    public float progress;

    /**
     * Fixes the config values at build time; later changes to the config do not reach this burst.
     */
    public DotBurst(BurstConfig config, View view) {
        this.view = view;
        this.maxRadius = config.maxRadius;
        this.minRadius = config.minRadius;
        this.maxCount = config.maxCount;
        this.minCount = config.minCount;
        this.duration = config.duration;
        paint.setColor(config.color);
        paint.setStyle(Paint.Style.FILL);
    }
}
