package com.norvato.dotdot;

import android.view.View;
import android.view.ViewTreeObserver;


/**
 * One-shot pre-draw hook that reapplies the expanded state just before the anchor view is drawn.
 */
public class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int expectedState;
    public final ExpandedComponentHolder expandedComponentHolder;

    public ExpandablePreDrawListener(ExpandableBehavior behavior, View anchorView, int expectedState,
            ExpandedComponentHolder expandedComponentHolder) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expectedState = expectedState;
        this.expandedComponentHolder = expandedComponentHolder;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first, so it runs only once, even when the states do not match.
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Acts only while the behavior's current state still equals the one captured at creation.
        if (behavior.currentState == expectedState) {
            behavior.onExpandedStateChange((View) expandedComponentHolder, anchorView,
                    expandedComponentHolder.isExpanded(), false);
            return false;
        }
        // Both paths return false, which cancels drawing of this one frame.
        return false;
    }
}
