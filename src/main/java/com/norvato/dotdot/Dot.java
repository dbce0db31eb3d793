/*
 * Immutable value pairing a dot's sequence number with its position and the path segment that
 * leads to it, with equality and hashing over all three fields.
 */
package com.norvato.dotdot;

import android.graphics.PointF;

public final class Dot {

    public final int number;

    public final PointF point;

    public final SvgPath path;

    @Override
    public String toString() {
        return new StringBuilder()
            .append("Dot(number=")
            .append(number)
            .append(", point=")
            .append(point)
            .append(", path=")
            .append(path)
            .append(")")
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Dot)) return false;
        Dot o = (Dot) other;
        // Two dots are equal only when number, point and path all match.
        return number == o.number
            && Intrinsics.areEqual(point, o.point)
            && Intrinsics.areEqual(path, o.path);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash: number 2 with point hash p and path hash s gives (62 + p) *
        // 31 + s.
        int result = Integer.hashCode(number) * 31;
        result = (result + (point != null ? point.hashCode() : 0)) * 31;
        return result + (path != null ? path.hashCode() : 0);
    }

    public Dot(int number, PointF point, SvgPath path) {
        // Nulls are rejected here, so the null branches in hashCode are never reached for objects
        // built through this constructor.
        if (point == null) {
            Intrinsics.throwParameterIsNullException("point");
            throw null;
        }
        if (path == null) {
            Intrinsics.throwParameterIsNullException("path");
            throw null;
        }
        this.number = number;
        this.point = point;
        this.path = path;
    }
}
