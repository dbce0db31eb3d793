/*
 * A mutable float rectangle kept as its corner and size. It converts to the corner-to-corner RectF
 * that Canvas drawing uses.
 */
package com.norvato.dotdot;

import android.graphics.RectF;

/** A rectangle given by its corner and size. */
public final class Box {
    public float x;
    public float y;
    public float width;
    public float height;

    public Box(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Copy constructor: later changes to either box leave the other unchanged.
     */
    public Box(Box other) {
        this(other.x, other.y, other.width, other.height);
    }

    public RectF toRectF() {
        // Right and bottom come from the size. For example, x 10 and width 5 give a right edge of
        // 15.
        return new RectF(x, y, x + width, y + height);
    }
}
