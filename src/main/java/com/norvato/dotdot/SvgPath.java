/*
 * Pairs a path with the paint that strokes it. The constructor copies the given path into this
 * Path and also keeps the original reference in the path field. equals, hashCode and toString use
 * only the path and paint fields.
 */
package com.norvato.dotdot;

import android.graphics.Paint;
import android.graphics.Path;

import kotlin.jvm.internal.Intrinsics;

public final class SvgPath extends Path {

  public final Path path;
  public Paint paint;

  public SvgPath(Path path, Paint paint) {
    super(path);
    Intrinsics.checkParameterIsNotNull(path, "path");
    Intrinsics.checkParameterIsNotNull(paint, "paint");
    this.path = path;
    this.paint = paint;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SvgPath) {
        SvgPath svgPath = (SvgPath) other;
        if (Intrinsics.areEqual(path, svgPath.path) && Intrinsics.areEqual(paint, svgPath.paint)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Path path = this.path;
    // Computes 31 * hash(path) + hash(paint), using the same two fields that equals compares.
    int result = (path != null ? path.hashCode() : 0) * 31;
    Paint paint = this.paint;
    return result + (paint != null ? paint.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "SvgPath(path=" + path + ", paint=" + paint + ")";
  }
}
