package com.norvato.dotdot;

import android.view.View;
import android.view.ViewTreeObserver;


/**
 * One-shot pre-draw hook that reapplies the expanded state just before the anchor view is drawn.
 */
public class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int expandedComponentId;
    public final ExpandedComponentHolder expandedComponentHolder;

    public ExpandablePreDrawListener(ExpandableBehavior behavior, View anchorView, int expandedComponentId,
            ExpandedComponentHolder expandedComponentHolder) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expandedComponentId = expandedComponentId;
        this.expandedComponentHolder = expandedComponentHolder;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first, so it runs only once, even when the ids do not match.
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Acts only while the behavior's O000000o still equals the id captured at creation.
        if (behavior.O000000o == expandedComponentId) {
            behavior.O000000o((View) expandedComponentHolder, anchorView,
                    expandedComponentHolder.isExpanded(), false);
            return false;
        }
        // Both paths return false, which cancels drawing of this one frame.
        return false;
    }
}
