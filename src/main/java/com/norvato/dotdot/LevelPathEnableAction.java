/*
 * Deferred step of LevelPathConsumer: it turns the zoom layout back on and then centers the view
 * on the current dot. It returns Unit as a Function0.
 */
package com.norvato.dotdot;

import com.norvato.dotdot.ui.fragment.LevelDetailFragment;
import com.norvato.dotdot.widget.FullZoomLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LevelPathEnableAction extends FunctionBase implements Function0 {
    public final LevelPathConsumer consumer;
    public final Dot current;

    public LevelPathEnableAction(LevelPathConsumer consumer, Dot dot) {
        super(0);
        this.consumer = consumer;
        this.current = dot;
    }

    @Override
    public Object invoke() {
        ((FullZoomLayout) this.consumer.fragment.findView(ViewIds.zoomLayout)).setEnabled(true);
        // Centering runs after zooming is enabled again.
        LevelDetailFragment.centerOnDotFor(this.consumer.fragment, this.current);
        return Unit.INSTANCE;
    }
}
