/*
 * A new state starts with null fields and false; the two-argument constructor instead copies the
 * three fields of a parent state.
 */
package com.norvato.dotdot;

/** The state of an {@link SvgCanvasRenderer}: its viewport and whitespace handling. */
public final class RendererState {
    public Box viewPort;
    public boolean preserveSpace;
    public Style style;

    public RendererState(SvgCanvasRenderer renderer) {
    }

    /**
     * Only references are copied, so parent and child share the same Box and Style objects.
     */
    public RendererState(SvgCanvasRenderer renderer, RendererState state) {
        this.viewPort = state.viewPort;
        this.preserveSpace = state.preserveSpace;
        this.style = state.style;
    }
}
