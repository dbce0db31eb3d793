/*
 * Parses an SVG string once and draws it into a Canvas. loadSvg caches the parsed document and
 * gives its root the default style. render does nothing until a document is loaded; it then fits
 * the document's bounds into the target size and drives SvgCanvasRenderer through state setup, the
 * root element and the matching state pop. The paths list collects the SvgPath entries added by
 * SvgRecordingCanvas.
 */
package com.norvato.dotdot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Stack;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SvgRenderer {

  public final ArrayList<SvgPath> paths = new ArrayList<>();
  public SvgDocument svgDocument;

  public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public final SvgDocument loadSvg(String svg) {
    Intrinsics.checkParameterIsNotNull(svg, "svg");
    // Once a document is cached, later calls return it even when svg is different.
    if (svgDocument != null) {
      return svgDocument;
    }
    try {
      SvgDocument doc = SvgDocument.parse(svg);
      svgDocument = doc;
      // If parse returns null, the cache stays null, so the next call parses again.
      if (doc != null) {
        Style style = Style.DEFAULT;
        StyledContainer rootElement = doc.rootElement;
        if (rootElement == null) {
          throw new IllegalArgumentException("SVG document is empty");
        }
        rootElement.style = style;
      }
      return svgDocument;
    } catch (SvgParseException ignore) {
      // an unparsable document is treated as missing
    } catch (IOException e) {
      Timber.e(e, "Could not load specified SVG resource");
    }
    // After an exception nothing is cached, so a later call tries to parse again.
    return null;
  }

  /**
   * Draws the loaded document centred in width x height, scaled to fit with room for the padding.
   */
  public final void render(int width, int height, float padding, Canvas canvas) {

    SvgDocument doc = svgDocument;
    if (doc == null) {
      return;
    }
    ViewBoxContainer rootElement = doc.rootElement;
    if (rootElement == null) {
      throw new IllegalArgumentException("SVG document is empty");
    }
    Box viewBox = rootElement.viewBox;
    // Without a view box, the document's own width and height give its bounds.
    RectF bounds = viewBox == null ? new RectF(0f, 0f, doc.svg.getDocumentWidth(), doc.svg.getDocumentHeight()) : viewBox.toRectF();

    // Padding is added in document units before fitting. For example, a 300x200 target with 100x50
    // bounds and padding 20 gives min(300/120, 200/70) = 2.5.
    float scale = Math.min(width / (bounds.width() + padding), height / (bounds.height() + padding));

    // This centres the scaled bounds: with the numbers above, x = (300 - 250)/2 = 25 and y = (200
    // - 125)/2 = 37.5.
    float xTrans = (width - bounds.width() * scale) / 2.0f;
    float yTrans = (height - bounds.height() * scale) / 2.0f;

    // Translating before scaling keeps the offset in target pixels, while the scale applies to the
    // document units drawn afterwards.
    canvas.translate(xTrans, yTrans);
    canvas.scale(scale, scale);

    SvgCanvasRenderer renderer = new SvgCanvasRenderer(canvas, doc.dpi);

    float canvasWidth = (float) canvas.getWidth();
    float canvasHeight = (float) canvas.getHeight();
    // bb takes the canvas's own reported size, which on SvgRecordingCanvas and SvgStrokeCanvas is
    // the width and height passed to their constructors.
    Box bb = new Box(0.0f, 0.0f, canvasWidth, canvasHeight);
    renderer.document = doc;
    SvgRoot root = doc.getRootElement();
    if (root == null) {
      SvgCanvasRenderer.warn("Nothing to render. Document is empty.");
      return;
    }
    Box rootViewBox = root.viewBox;
    Style rootStyle = root.style;
    renderer.state = new RendererState(renderer);
    renderer.stateStack = new Stack<>();
    // The default style seeds the base state, and a copy of that state is pushed so it sits
    // beneath whatever the root renders.
    renderer.updateStyle(renderer.state, RenderStyle.getDefault());
    RendererState state = renderer.state;
    state.viewPort = null;
    state.preserveSpace = false;
    renderer.stateStack.push(new RendererState(renderer, state));
    renderer.elementStack = new Stack<>();
    renderer.canvasStack = new Stack<>();
    renderer.prepareElement((SvgElement) root);
    // This push is matched by the popState after render, which restores the state that was current
    // before the root.
    renderer.pushState();
    Box viewPort = new Box(bb);
    Length rootWidth = root.width;
    // When root width and height are set, they are resolved against the canvas size; otherwise the
    // viewport keeps the canvas dimensions.
    if (rootWidth != null) {
      viewPort.width = rootWidth.toPixels(renderer, viewPort.width);
    }
    Length rootHeight = root.height;
    if (rootHeight != null) {
      viewPort.height = rootHeight.toPixels(renderer, viewPort.height);
    }
    renderer.render(root, viewPort, rootViewBox, rootStyle);
    renderer.popState();
  }
}
