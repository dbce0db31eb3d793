/*
 * DEFAULT is one shared instance, made when the class loads.
 */
package com.norvato.dotdot;

/** The style an SVG element draws with; DEFAULT is the document's own. */
public final class Style {
    public static final Style DEFAULT = new Style();
}
