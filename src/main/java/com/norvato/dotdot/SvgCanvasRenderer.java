/*
 * Keeps one current RendererState with stacks beside it. pushState and popState pair the canvas
 * save and restore with saving and restoring that state, so calls to them must be balanced.
 */
package com.norvato.dotdot;

import android.graphics.Canvas;
import android.util.Log;

import com.caverock.androidsvg.RenderOptions;

import java.util.Stack;

/**
 * Draws a parsed document onto a canvas through AndroidSVG, which draws every shape with
 * Canvas.drawPath. The canvas already maps the document's viewBox, so AndroidSVG gets that same
 * box as its viewport.
 */
public final class SvgCanvasRenderer {
    public final Canvas canvas;
    public final float dpi;
    public SvgDocument document;
    /**
     * The constructor sets neither state nor the stacks; they must be assigned before render,
     * pushState or prepareElement is called.
     */
    public RendererState state;
    public Stack<RendererState> stateStack;
    public Stack<SvgElement> elementStack;
    public Stack<Canvas> canvasStack;

    public SvgCanvasRenderer(Canvas canvas, float dpi) {
        this.canvas = canvas;
        this.dpi = dpi;
    }

    public static void warn(String message) {
        Log.w("SvgCanvasRenderer", message);
    }

    public void updateStyle(RendererState state, Style style) {
        state.style = style;
    }

    public void prepareElement(SvgElement element) {
        elementStack.push(element);
    }

    public void pushState() {
        canvas.save();
        stateStack.push(state);
        state = new RendererState(this, state);
    }

    public void popState() {
        canvas.restore();
        state = stateStack.pop();
    }

    public void render(SvgRoot root, Box viewPort, Box viewBox, Style style) {
        state.viewPort = viewPort;
        updateStyle(state, style);
        // Without a viewBox the viewport is used: a null viewBox with viewPort 0, 0, 100 by 50
        // gives AndroidSVG that same viewport.
        Box box = viewBox != null ? viewBox : viewPort;
        root.svg.renderToCanvas(canvas, RenderOptions.create().viewPort(box.x, box.y, box.width, box.height));
    }
}
