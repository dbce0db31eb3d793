package com.norvato.dotdot;

/** An element of a parsed SVG document. */
public class SvgElement {
}
