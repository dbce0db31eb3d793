/*
 * Draws a connect-the-dots puzzle: the path traced so far, optional minor paths, numbered dots
 * with a pulsing current dot, and a particle burst. setDots must run first; it fills dots and
 * places step, currentDot, trail and the traced path. Touches go through a GestureDetector.
 * handleDotTouch accepts a tap near the current dot, gives the dot and its path length to the path
 * animator's listeners, starts that 200 ms animation and fires a burst. advanceStep moves step and
 * currentDot forward and, past the last dot, runs the completion sequence through the listener.
 */
package com.norvato.dotdot.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvato.dotdot.AnimatorUpdateListener;
import com.norvato.dotdot.BurstConfig;
import com.norvato.dotdot.BurstParticle;
import com.norvato.dotdot.DisposeAction;
import com.norvato.dotdot.Dot;
import com.norvato.dotdot.DotAnimatorListener;
import com.norvato.dotdot.DotBurst;
import com.norvato.dotdot.DotContainer;
import com.norvato.dotdot.DotGestureListener;
import com.norvato.dotdot.DotInterpolator;
import com.norvato.dotdot.LevelDetailFragmentRef;
import com.norvato.dotdot.ListUtils;
import com.norvato.dotdot.OnCompleteListener;
import com.norvato.dotdot.PathUpdateListener;
import com.norvato.dotdot.SvgPath;
import com.norvato.dotdot.ViewIds;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

public final class DotView extends View implements DotContainer {

    public float numberSize;
    public float pathWidth;
    public float dotRadius;
    /**
     * dots holds the full ordered sequence; trail holds the dots still drawn as numbered circles;
     * minorPaths are extra outlines drawn only while showMinorPath is true.
     */
    public final List<Dot> dots = new ArrayList<>();
    public final List<Dot> trail = new ArrayList<>();
    public final List<SvgPath> minorPaths = new ArrayList<>();
    /**
     * Accumulates the paths of the dots already passed; setDefDot only appends to it, and only
     * reset clears it.
     */
    public final SvgPath currentPath = new SvgPath(new Path(), new Paint());

    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint focusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Half-width of the square hit box around the current dot in handleDotTouch.
     */
    public final int touchSlop;
    public final GestureDetector gestureDetector;
    public final ValueAnimator pathAnimator;
    public final PathUpdateListener pathUpdateListener;
    public final DotAnimatorListener pathAnimatorListener;
    public final PathMeasure pathMeasure;
    public final ValueAnimator focusAnimator;

    /**
     * Pulse factor applied to the current dot's radius and number size; focusAnimator drives it
     * between 0.8 and 1.2.
     */
    public float dotScale = 1f;
    public @Nullable Dot currentDot;
    // -2 while no dots are set
    private int step = -2;
    public @Nullable OnCompleteListener completeListener;

    public boolean showMinorPath;

    public final DotBurst burst;

    public static final DotInterpolator interpolator = new DotInterpolator();

    public DotView(@NonNull Context context) {
        this(context, null);
    }

    public DotView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        gestureDetector = new GestureDetector(context, new DotGestureListener(this));
        pathAnimator = ValueAnimator.ofFloat(0, 1f);
        pathUpdateListener = new PathUpdateListener(this);
        pathAnimatorListener = new DotAnimatorListener(this);
        pathMeasure = new PathMeasure();
        focusAnimator = ValueAnimator.ofFloat(0.8f, 1.2f);

        // Burst particles get a radius from 20 to 30 and a count from 1 to 4, fade in white and
        // animate for 800 ms.
        BurstConfig config = new BurstConfig(this);
        config.maxRadius = 30;
        config.minRadius = 20;
        config.maxCount = 4;
        config.minCount = 1;
        config.color = Color.WHITE;
        config.duration = 800L;
        burst = new DotBurst(config, config.view);

        // These sizes are used as raw canvas units with no density scaling, so a radius of 4 is 4
        // pixels on any screen until a setter changes it.
        dotRadius = 4;
        pathWidth = 6;
        numberSize = 8;

        Paint pp = pathPaint;
        pp.setColor(Color.WHITE);
        pp.setStyle(Paint.Style.STROKE);
        pp.setStrokeCap(Paint.Cap.ROUND);
        pp.setStrokeJoin(Paint.Join.ROUND);

        Paint dp = dotPaint;
        dp.setColor(Color.WHITE);
        dp.setStyle(Paint.Style.FILL);

        numberPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        Paint fp = focusPaint;
        fp.setColor(Color.YELLOW);
        fp.setStyle(Paint.Style.STROKE);
        fp.setStrokeCap(Paint.Cap.ROUND);
        fp.setStrokeJoin(Paint.Join.ROUND);
        // The blur softens focusPaint into a glow halo, which drawPath strokes under the sharp
        // line.
        fp.setMaskFilter(new BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL));

        focusAnimator.addUpdateListener(animation -> {
            dotScale = (float) animation.getAnimatedValue();
            invalidate();
        });
        // The pulse repeats without end; it also restarts on attach and on window focus, and is
        // cancelled on detach and on focus loss.
        focusAnimator.setRepeatCount(ValueAnimator.INFINITE);
        focusAnimator.setInterpolator(interpolator);
        focusAnimator.setDuration(2200);
        focusAnimator.start();

        pathAnimator.addUpdateListener(pathUpdateListener);
        pathAnimator.addListener(pathAnimatorListener);
        // handleDotTouch fills in the path length and pending dot on these listeners before each
        // start.
        pathAnimator.setDuration(200);
    }

    public final float getDotRadius() {
        return dotRadius;
    }

    public final void setDotRadius(float dotRadius) {
        // Redraws only when the value actually changes; the other setters follow the same rule.
        if (dotRadius != this.dotRadius) {
            this.dotRadius = dotRadius;
            invalidate();
        }
    }

    public final float getPathWidth() {
        return pathWidth;
    }

    public final void setPathWidth(float pathWidth) {
        if (pathWidth != this.pathWidth) {
            this.pathWidth = pathWidth;
            invalidate();
        }
    }

    public final float getNumberSize() {
        return numberSize;
    }

    public final void setNumberSize(float numberSize) {
        if (numberSize != this.numberSize) {
            this.numberSize = numberSize;
            invalidate();
        }
    }

    /**
     * No redraw is requested here; the new paths appear on the next draw, and only while
     * showMinorPath is true.
     */
    public final void setMinorPaths(@NonNull List<SvgPath> paths) {
        minorPaths.clear();
        minorPaths.addAll(paths);
    }

    public final boolean getShowMinorPath() {
        return showMinorPath;
    }

    public final void setShowMinorPath(boolean show) {
        if (show != showMinorPath) {
            showMinorPath = show;
            invalidate();
        }
    }

    public final void drawPath(@NonNull SvgPath svgPath, Canvas canvas) {
        // Glow pass at double width in the path's own color, with black replaced by white; the
        // white stroke at normal width goes on top. With pathWidth 6 the glow is 12 wide, leaving
        // 3 units of halo each side before the blur spreads it.
        focusPaint.setStrokeWidth(pathWidth * 2);
        int color = svgPath.paint.getColor();
        focusPaint.setColor(color == Color.BLACK ? Color.WHITE : color);
        canvas.drawPath(svgPath, focusPaint);

        pathPaint.setStrokeWidth(pathWidth);
        canvas.drawPath(svgPath, pathPaint);
    }

    public final void reset() {
        dots.clear();
        trail.clear();
        currentPath.reset();
        // -2 makes getStep return -2 rather than -1 while empty, so an empty view never reports
        // completion.
        this.step = -2;
        this.currentDot = null;
    }

    public final void setDefDot(@NonNull Dot defDot) {
        // defDot's index becomes the step; every dot before it counts as already passed.
        int step = dots.indexOf(defDot);
        this.currentDot = defDot;
        this.step = step;

        trail.clear();
        trail.addAll(ListUtils.sublistBefore(dots, step - 1));

        // Appends the path of each passed dot, and the paint ends up as that of the last one. With
        // step 3, paths 0 to 2 are added with dot 2's paint; with step 0 nothing is added.
        for (int i = 0; i < step; i++) {
            SvgPath path = dots.get(i).path;
            currentPath.paint = path.paint;
            currentPath.addPath(path.path);
        }

        focusPaint.setColor(defDot.path.paint.getColor());

        invalidate();
    }

    public final void setDots(@NonNull List<Dot> dots, @NonNull Dot defDot) {
        // Reset first, so that trail and currentPath are empty before setDefDot appends to them.
        reset();
        this.dots.addAll(dots);
        setDefDot(defDot);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Order sets stacking: traced path, then minor paths, then dots, then burst particles on
        // top.
        drawPath(currentPath, canvas);

        if (showMinorPath) {
            for (int i = 0, size = minorPaths.size(); i < size; i++) {
                drawPath(minorPaths.get(i), canvas);
            }
        }

        // Reverse order draws trail index 0 last, so it sits on top where circles overlap.
        for (int i = trail.size() - 1; i >= 0; i--) {
            Dot dot = trail.get(i);

            // Only the current dot pulses; the others keep scale 1.
            float fraction = dot.equals(currentDot) ? dotScale : 1f;

            float x = dot.point.x;
            float y = dot.point.y;
            float r = dotRadius * fraction;

            canvas.drawCircle(x, y, r, dotPaint);

            String number = String.valueOf(dot.number);

            numberPaint.setTextSize(numberSize * fraction);

            // Black pass with stroke width 1 outlines the digits, then a white hairline pass fills
            // them. Both are anchored at the circle's top-right, (x + r, y - r), so the label
            // moves with the pulse.
            numberPaint.setStrokeWidth(1);
            numberPaint.setColor(Color.BLACK);
            canvas.drawText(number, 0, number.length(), x + r, y - r, numberPaint);

            numberPaint.setColor(Color.WHITE);
            numberPaint.setStrokeWidth(0);
            canvas.drawText(number, 0, number.length(), x + r, y - r, numberPaint);
        }

        DotBurst burst = this.burst;
        ValueAnimator burstAnimator = burst.animator;
        if (burstAnimator != null && burstAnimator.isRunning()) {
            // Alpha fades with progress: 0 gives 255, 0.5 gives 127 and 1 gives 0.
            burst.paint.setAlpha((int) (255f - burst.progress * 255f));
            for (BurstParticle particle : (List<BurstParticle>) burst.particles) {
                float px = particle.x;
                float py = particle.y;
                int angle = particle.angle;
                float radius = particle.radius;
                double degrees = angle;
                // Each frame moves a particle its radius along its angle. Angle 90 with radius 20
                // moves it 20 units down, since canvas y grows downwards.
                float dx = (float) Math.cos(Math.toRadians(degrees)) * radius;
                float dy = (float) Math.sin(Math.toRadians(degrees)) * radius;
                float nx = px + dx;
                float ny = py + dy;
                canvas.drawCircle(nx, ny, radius, burst.paint);
                // particles keep drifting outwards on every frame
                particle.setX(nx);
                particle.setY(ny);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view takes no touches; otherwise the gesture detector decides whether the
        // event is consumed.
        return isEnabled() && gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            focusAnimator.start();
        } else {
            focusAnimator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        focusAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The endless pulse would otherwise keep running and holding this view once it is gone.
        focusAnimator.cancel();
        super.onDetachedFromWindow();
    }

    public final List<Dot> getDots() {
        return dots;
    }

    /** Whether every dot has been reached, which getStep reports as -1. */
    public final boolean isCompleted() {
        return getStep() == -1;
    }

    public final int getStep() {
        // With 5 dots, step 5 gives -1 and step 2 gives 2. With no dots, step -2 is below size 0
        // and is returned as -2.
        return step >= dots.size() ? -1 : step;
    }

    public static final @NonNull PathMeasure getPathMeasure(@NonNull DotView receiver) {
        return receiver.pathMeasure;
    }

    public static final void setDotScale(@NonNull DotView receiver, float value) {
        receiver.dotScale = value;
    }

    public static final @NonNull SvgPath getCurrentPath(@NonNull DotView receiver) {
        return receiver.currentPath;
    }

    public final void setOnCompleteListener(@NonNull OnCompleteListener listener) {
        this.completeListener = listener;
    }

    public static final boolean handleDotTouch(@NonNull DotView receiver, @NonNull MotionEvent event) {
        // Taps are ignored after the last dot and while a path animation runs, so a second path
        // cannot start before the first finishes.
        if (receiver.step >= receiver.dots.size()) {
            return false;
        }

        if (receiver.pathAnimator.isRunning()) {
            return false;
        }

        Dot currentDot = receiver.currentDot;
        if (currentDot != null) {
            PointF point = currentDot.point;
            float cx = point.x;
            float cy = point.y;

            float dx = Math.abs(event.getX() - cx);
            float dy = Math.abs(event.getY() - cy);
            float slop = receiver.touchSlop;
            // The hit test is a square, not a circle. With slop 24, a tap 20 right and 20 down
            // hits even though it is about 28 away.
            if (dx <= slop && dy <= slop) {

                PathMeasure pathMeasure = getPathMeasure(receiver);
                // The length and the pending dot are stored before start, so the listeners have
                // them from the first frame.
                pathMeasure.setPath(currentDot.path.path, false);

                float length = pathMeasure.getLength();
                receiver.pathUpdateListener.length = length;
                receiver.pathAnimatorListener.pending = currentDot;

                receiver.pathAnimator.start();

                DotBurst burst = receiver.burst;
                // Any running burst is cancelled and its particles go back to the pool before a
                // new set is built.
                ValueAnimator oldAnimator = burst.animator;
                if (oldAnimator != null) {
                    oldAnimator.cancel();
                }
                for (BurstParticle particle : (List<BurstParticle>) burst.particles) {
                    burst.particlePool.release(particle);
                }
                burst.particles.clear();

                int minCount = burst.minCount;
                // nextInt(max - min) + min spans min to max - 1; with 1 and 4 that is 1 to 3.
                // coerceIn keeps the result within the bounds.
                int count = RangesKt.coerceIn(burst.random.nextInt(burst.maxCount - minCount) + minCount,
                        burst.minCount, burst.maxCount);
                // Angles are spread evenly and truncated at each step: count 3 gives 0, 120 and
                // 240; count 7 gives 0, 51, 102 and so on.
                int angle = 0;
                for (int i = 0; i < count; i++) {
                    int minRadius = burst.minRadius;
                    float radius = RangesKt.coerceIn(burst.random.nextInt(burst.maxRadius - minRadius) + minRadius,
                            burst.minRadius, burst.maxRadius);
                    List<BurstParticle> particles = burst.particles;
                    // reuse a pooled particle when one is available
                    BurstParticle particle = (BurstParticle) burst.particlePool.pool.acquire();
                    if (particle == null) {
                        particle = new BurstParticle(cx, cy, angle, radius);
                    } else {
                        particle.x = cx;
                        particle.y = cy;
                        particle.angle = angle;
                        particle.radius = radius;
                    }
                    particles.add(particle);
                    angle = (int) (360f / count + angle);
                }

                burst.animator = ValueAnimator.ofFloat(0f, 1f);
                ValueAnimator burstAnimator = burst.animator;
                if (burstAnimator != null) {
                    burstAnimator.addUpdateListener(new AnimatorUpdateListener(1, burst));
                    burstAnimator.setInterpolator(DotBurst.interpolator);
                    burstAnimator.setDuration(burst.duration);
                    burstAnimator.start();
                }

                // Reports the accepted tap as a click, so click listeners and accessibility see
                // it.
                receiver.performClick();
                return true;
            }
        }
        return false;
    }

    public static final void trimTrail(@NonNull DotView receiver) {
        // Drops the oldest entry, and also the last one if only one remains: size 3 becomes 2,
        // while size 2 or 1 becomes 0.
        if (receiver.trail.size() > 0) {
            receiver.trail.remove(0);
            if (receiver.trail.size() == 1) {
                receiver.trail.remove(0);
            }
        }
    }

    public static final void advanceStep(final @NonNull DotView receiver) {
        // Reaching dots.size marks completion, and getStep then returns -1.
        receiver.step += 1;
        if (receiver.step >= receiver.dots.size()) {
            OnCompleteListener listener = receiver.completeListener;
            if (listener != null) {
                // The listener must be a LevelDetailFragmentRef, or the cast throws. The zoom
                // layout is disabled and zoomed back to 1 with animation, then DisposeAction runs
                // after 300 ms.
                LevelDetailFragmentRef ref = (LevelDetailFragmentRef) listener;
                FrameLayout zoomLayout = (FullZoomLayout) ref.fragment.findCachedViewById(ViewIds.zoomLayout);
                zoomLayout.setEnabled(false);
                ((FullZoomLayout) ref.fragment.findCachedViewById(ViewIds.zoomLayout)).zoomTo(1f, true);
                ref.fragment.runDelayed(300L, new DisposeAction(1, ref));
            }
        } else {
            // Otherwise the next dot in order becomes the current, pulsing dot.
            receiver.currentDot = receiver.dots.get(receiver.step);
        }
    }

}
