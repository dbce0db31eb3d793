/*
 * A Canvas that records instead of drawing. Each drawPath call is copied through the current
 * matrix and stored, together with a restyled paint, in the renderer's paths list. Width and
 * height are fixed at construction, so code that measures this canvas sees the given size.
 */
package com.norvato.dotdot;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import kotlin.jvm.internal.Intrinsics;

public final class SvgRecordingCanvas extends Canvas {

  public final int width;
  public final int height;
  public final float strokeWidth;

  public final Matrix matrix = new Matrix();
  public final SvgRenderer renderer;

  public SvgRecordingCanvas(SvgRenderer renderer, int width, int height, float strokeWidth) {
    this.renderer = renderer;
    this.width = width;
    this.height = height;
    this.strokeWidth = strokeWidth;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public void drawPath(Path path, Paint paint) {
    Intrinsics.checkParameterIsNotNull(path, "path");
    Intrinsics.checkParameterIsNotNull(paint, "paint");
    // records the path, moved by the current matrix, as a fixed-width stroke instead of drawing it
    Path newPath = new Path();
    // Copies the current transform into the reused matrix field, so the stored path carries the
    // translate and scale applied before the draw.
    getMatrix(matrix);
    path.transform(matrix, newPath);
    // The caller's Paint object is changed and stored, not a copy, so later edits to it also
    // change the recorded entry.
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    renderer.paths.add(new SvgPath(newPath, paint));
  }
}
