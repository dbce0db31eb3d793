/*
 * A checked exception whose cause is the AndroidSVG failure; that cause also supplies its message.
 */
package com.norvato.dotdot;

/** The SVG text could not be parsed (AndroidSVG's SVGParseException). */
public final class SvgParseException extends Exception {
    public SvgParseException(Throwable cause) {
        super(cause);
    }
}
