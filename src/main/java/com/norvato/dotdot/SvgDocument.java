/*
 * Parses SVG text with AndroidSVG and builds the root wrapper straight away, so the document's
 * size and viewBox are read a single time.
 */
package com.norvato.dotdot;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;

/** An SVG document parsed by AndroidSVG. */
public final class SvgDocument {
    public final SVG svg;
    public final SvgRoot rootElement;
    public final float dpi = 96f;

    private SvgDocument(SVG svg) {
        this.svg = svg;
        this.rootElement = new SvgRoot(svg);
    }

    public static SvgDocument parse(String text) throws SvgParseException, IOException {
        try {
            return new SvgDocument(SVG.getFromString(text));
        } catch (SVGParseException e) {
            // AndroidSVG's exception is wrapped so that callers catch only this app's
            // SvgParseException type.
            throw new SvgParseException(e);
        }
    }

    public SvgRoot getRootElement() {
        return rootElement;
    }
}
