/*
 * A mutable particle of a dot burst. It holds its current centre, its direction in whole degrees
 * and its circle radius.
 */
package com.norvato.dotdot;

/** One circle of a dot burst, moving out from (x, y) at angle degrees. */
public final class BurstParticle {
    public float x;
    public float y;
    public int angle;
    public float radius;

    public BurstParticle(float x, float y, int angle, float radius) {
        this.x = x;
        this.y = y;
        this.angle = angle;
        this.radius = radius;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
