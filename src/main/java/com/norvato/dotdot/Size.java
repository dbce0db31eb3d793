/*
 * Mutable pair of int width and height, with public fields that are not checked.
 */
package com.norvato.dotdot;

public final class Size {

    public int width;

    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
