/*
 * Receives the dot list emitted by LevelPathSubscriber and shows it in the level detail view. If
 * the view still exists, it draws every dot with the one at index marked current, updates progress
 * for that index and resets the frame. It then posts LevelPathEnableAction to re-enable zooming
 * and center on that dot.
 */
package com.norvato.dotdot;

import com.norvato.dotdot.ui.fragment.LevelDetailFragment;
import com.norvato.dotdot.widget.DotView;
import com.norvato.dotdot.widget.frame.FrameView;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class LevelPathConsumer implements Consumer<Object> {
    public final LevelDetailFragment fragment;
    public final int index;

    public LevelPathConsumer(LevelDetailFragment levelDetailFragment, int i) {
        this.fragment = levelDetailFragment;
        this.index = i;
    }

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        // Emissions that arrive after the view is gone are dropped.
        if (this.fragment.isViewReady()) {
            // index must be within the list, or get throws IndexOutOfBoundsException.
            Dot dot = (Dot) list.get(this.index);
            DotView dotView = (DotView) this.fragment.findView(ViewIds.dotView);
            dotView.setDots(list, dot);
            LevelDetailFragment.updateProgressFor(this.fragment, this.index);
            FrameSwitcherView.setFrameDelayed((FrameView) this.fragment.findView(ViewIds.frameView), 0, 0L, 2, null);
            // The enabling step is posted rather than run inline, so it comes after the view
            // updates above.
            DelayedFinishFragment.postDelay$default(this.fragment, 0L, new LevelPathEnableAction(this, dot), 1, null);
        }
    }
}
