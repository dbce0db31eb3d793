/*
 * RecyclerView decoration that adds horizontal spacing to grid items occupying exactly one span,
 * asking the supplied SpanSizeLookup for each item's span size.
 */
package com.norvato.dotdot;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.GridLayoutManager;

public final class SpanOffsetDecoration extends RecyclerView.ItemDecoration {
    public final GridLayoutManager.SpanSizeLookup spanSizeLookup;
    public final int spacing;
    
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            Intrinsics.throwParameterIsNullException("outRect");
        }
        
        if (view == null) {
            Intrinsics.throwParameterIsNullException("view");
        }
        
        if (parent == null) {
            Intrinsics.throwParameterIsNullException("parent");
        }
        
        if (state == null) {
            Intrinsics.throwParameterIsNullException("state");
        }
        
        // Single-span items get left spacing; those at even positions also get right spacing.
        int position = parent.getChildLayoutPosition(view);
        // The even/odd test uses the item's layout position in the list, not its column; items
        // spanning more than one column keep zero offsets.
        int spanSize = spanSizeLookup.getSpanSize(position);
        if (spanSize == 1) {
            outRect.left = spacing;
            // Example with spacing 8: a single-span item at position 4 gets left 8 and right 8,
            // one at position 5 gets only left 8; top and bottom keep the zeros RecyclerView
            // passes in.
            if (position % 2 == 0) {
                outRect.right = spacing;
            }
        }
        
    }
    
    /**
     * spacing is written straight into outRect, so it is in pixels; the lookup is kept by
     * reference and later changes to it affect the offsets.
     */
    public SpanOffsetDecoration(int spacing, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        super();
        if (spanSizeLookup == null) {
            Intrinsics.throwParameterIsNullException("spanSizeLookup");
        }
        
        this.spacing = spacing;
        this.spanSizeLookup = spanSizeLookup;
    }
}
