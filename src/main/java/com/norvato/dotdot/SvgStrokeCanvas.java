/*
 * A Canvas backed by canvasBitmap that replaces every drawPath with the glow and stroke paints of
 * the SVGImageView, so each path comes out as a glowing outline. getWidth and getHeight report the
 * values passed in, not the bitmap's own size.
 */
package com.norvato.dotdot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.norvato.dotdot.widget.SVGImageView;

import kotlin.jvm.internal.Intrinsics;

public final class SvgStrokeCanvas extends Canvas {

  public final int width;
  public final int height;
  public final SVGImageView svgView;

  public SvgStrokeCanvas(Bitmap bitmap, Bitmap canvasBitmap, SVGImageView svgView, int width, int height) {
    super(canvasBitmap);
    this.svgView = svgView;
    this.width = width;
    this.height = height;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public int getWidth() {
    return width;
  }

  /**
   * Draws each path twice: first a wide glow stroke (black drawn as white),
   * then a stroke half as wide on top of it.
   */
  @Override
  public void drawPath(Path path, Paint paint) {
    Intrinsics.checkParameterIsNotNull(path, "path");
    Intrinsics.checkParameterIsNotNull(paint, "paint");
    int color = paint.getColor();
    // Only opaque black is swapped, and any other colour, including near-black, is kept.
    if (color == Color.BLACK) color = Color.WHITE;
    // These paints belong to svgView and change on every call, so they keep the colour and width
    // of the last path drawn.
    SVGImageView.getGlowPaint(svgView).setColor(color);
    // The glow width is at least 12: a paint 4 wide gives 12, and one 20 wide gives 20.
    SVGImageView.getGlowPaint(svgView).setStrokeWidth(Math.max(12f, paint.getStrokeWidth()));
    super.drawPath(path, SVGImageView.getGlowPaint(svgView));

    // The stroke width is half the glow width, so the example widths give 6 and 10, and the stroke
    // colour is whatever the stroke paint already has.
    SVGImageView.getStrokePaint(svgView).setStrokeWidth(SVGImageView.getGlowPaint(svgView).getStrokeWidth() / 2);
    super.drawPath(path, SVGImageView.getStrokePaint(svgView));
  }
}
