/*
 * An SVG length in user units.
 */
package com.norvato.dotdot;

/** A length of an SVG document, in user units. */
public final class Length {
    public final float value;

    public Length(float value) {
        this.value = value;
    }

    /**
     * Returns value unchanged; renderer and reference do not affect the result.
     */
    public float toPixels(SvgCanvasRenderer renderer, float reference) {
        return value;
    }
}
