/*
 * Reads the viewBox and the document size from AndroidSVG once, at construction.
 */
package com.norvato.dotdot;

import android.graphics.RectF;

import com.caverock.androidsvg.SVG;

/** The root svg element of a document parsed by AndroidSVG; width and height are null when not given. */
public final class SvgRoot extends ViewBoxContainer {
    public final SVG svg;
    public Length width;
    public Length height;

    public SvgRoot(SVG svg) {
        this.svg = svg;
        RectF box = svg.getDocumentViewBox();
        // AndroidSVG gives null when there is no viewBox. A viewBox of "10 20 100 50" arrives as
        // RectF 10, 20, 110, 70 and becomes Box 10, 20, 100, 50.
        this.viewBox = box == null ? null : new Box(box.left, box.top, box.width(), box.height());
        float documentWidth = svg.getDocumentWidth();
        float documentHeight = svg.getDocumentHeight();
        // A negative size, which AndroidSVG returns when the size is unknown, becomes null.
        this.width = documentWidth < 0 ? null : new Length(documentWidth);
        this.height = documentHeight < 0 ? null : new Length(documentHeight);
    }
}
