/*
 * Adds a mutable style field, which stays null until something assigns it.
 */
package com.norvato.dotdot;

/** An SVG element that holds others, with the style they inherit. */
public class StyledContainer extends SvgElement {
    public Style style;
}
