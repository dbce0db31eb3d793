/*
 * Loads and processes a level's SVG path when the Observable is subscribed. It resets the
 * fragment's shared SvgRenderer, loads pathId and renders it to a rows by cols grid through a
 * recording canvas. Paths after the first go to DotView as minor paths. Dots are extracted from
 * the first path and emitted once, followed by completion, on whatever thread subscription runs.
 */
package com.norvato.dotdot;

import com.norvato.dotdot.ui.fragment.LevelDetailFragment;
import com.norvato.dotdot.widget.DotView;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import timber.log.Timber;

public final class LevelPathSubscriber implements ObservableOnSubscribe<List<Dot>> {
    public final LevelDetailFragment fragment;
    public final String pathId;
    public final int rows;
    public final int cols;

    public LevelPathSubscriber(LevelDetailFragment fragment, String pathId, int rows, int cols) {
        this.fragment = fragment;
        this.pathId = pathId;
        this.rows = rows;
        this.cols = cols;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<Dot>> pathEmitter) {
        // reset the helper before loading the new svg
        SvgRenderer helper = LevelDetailFragment.getShareHelper(this.fragment);
        // The shared renderer is reset so the previous document, paths and paint settings don't
        // carry into this level.
        helper.svgDocument = null;
        helper.paths.clear();
        helper.paint.reset();
        LevelDetailFragment.getShareHelper(this.fragment).loadSvg(this.pathId);
        SvgRenderer pathHelper = LevelDetailFragment.getShareHelper(this.fragment);
        int rows = this.rows;
        int cols = this.cols;
        // Paths are cleared again so the list holds only what this render records.
        pathHelper.paths.clear();
        // The stroke width is taken from the paint just reset.
        float strokeWidth = pathHelper.paint.getStrokeWidth();
        pathHelper.render(rows, cols, strokeWidth, new SvgRecordingCanvas(pathHelper, rows, cols, strokeWidth));
        List render = pathHelper.paths;
        Timber.d("paths: " + render.size());
        // With a single path there are no minor paths, and DotView is left unchanged.
        if (render.size() > 1) {
            DotView dotView = (DotView) this.fragment.findView(ViewIds.dotView);
            // The lookup can return null, and then the minor paths are skipped.
            if (dotView != null) {
                dotView.setMinorPaths(ListUtils.withoutFirst(render, 0));
            }
        }
        // If nothing was recorded, get(0) throws IndexOutOfBoundsException, which
        // Observable.create delivers to the subscriber as onError.
        render = LevelDetailFragment.getDotManager(this.fragment).extractDots((SvgPath) render.get(0));
        // Exactly one list is emitted before completion.
        pathEmitter.onNext(render);
        pathEmitter.onComplete();
    }
}
