/*
 * viewBox stays null when the element declares none, as SvgRoot shows.
 */
package com.norvato.dotdot;

/** An SVG container with a viewBox: the user-space rectangle it shows. */
public class ViewBoxContainer extends StyledContainer {
    public Box viewBox;
}
