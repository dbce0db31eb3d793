/*
 * Renders an SVG's strokes into an offscreen bitmap the size of the view and shows it as the
 * image. setSVG clears the renderer's document, paths and paint, loads the new SVG and re-renders;
 * onSizeChanged re-renders at the new size.
 */
package com.norvato.dotdot.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvato.dotdot.SvgRenderer;
import com.norvato.dotdot.SvgStrokeCanvas;

/**
 * 带SVG描边效果的ImageView
 */
public final class SVGImageView extends ImageView {

    public final SvgRenderer svgRenderer = new SvgRenderer();
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Bitmap bitmap;

    public SVGImageView(@NonNull Context context) {
        this(context, null);
    }

    public SVGImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Paint sp = strokePaint;
        sp.setColor(Color.WHITE);
        sp.setStyle(Paint.Style.STROKE);
        sp.setStrokeCap(Paint.Cap.ROUND);
        sp.setStrokeJoin(Paint.Join.ROUND);

        Paint gp = glowPaint;
        gp.setColor(Color.YELLOW);
        gp.setStyle(Paint.Style.STROKE);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setMaskFilter(new BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        renderBitmap(w, h);
    }

    public final void renderBitmap(int w, int h) {
        // A view not yet laid out has zero size, so nothing is drawn; onSizeChanged renders once
        // real dimensions arrive.
        if (w > 0 && h > 0) {
            // ARGB_4444 uses 2 bytes per pixel, half of ARGB_8888. A 1080 by 1920 view needs about
            // 4.1 MB, and each call allocates a new bitmap.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);

            Bitmap bmp = bitmap;
            if (bmp != null) {
                SvgStrokeCanvas canvas = new SvgStrokeCanvas(bmp, bmp, this, w, h);
                // The renderer's current stroke width is passed through, which is why setSVG
                // resets the paint before loading.
                svgRenderer.render(w, h, svgRenderer.paint.getStrokeWidth(), canvas);

                setImageBitmap(bitmap);
            }
        }
    }

    public final void setSVG(@NonNull String svg) {
        // Clearing before loading stops paths from an earlier SVG from being drawn along with the
        // new one.
        svgRenderer.svgDocument = null;
        svgRenderer.paths.clear();
        svgRenderer.paint.reset();

        svgRenderer.loadSvg(svg);

        renderBitmap(getWidth(), getHeight());
    }

    public static final Paint getGlowPaint(@NonNull SVGImageView receiver) {
        return receiver.glowPaint;
    }

    public static final Paint getStrokePaint(@NonNull SVGImageView receiver) {
        return receiver.strokePaint;
    }

}
