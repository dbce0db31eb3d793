/*
 * Gives static access to Style.DEFAULT; the private constructor prevents instances.
 */
package com.norvato.dotdot;

/** The style rendering starts from. */
public final class RenderStyle {
    private RenderStyle() {
    }

    public static Style getDefault() {
        return Style.DEFAULT;
    }
}
