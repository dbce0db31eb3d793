package com.norvato.dotdot;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards a click on an item view to the listener together with the item's position.
 */
public final class PositionClickListener implements View.OnClickListener {

    /**
     * Set once at construction. A fresh instance replaces the old one on every bind.
     */
    public final ItemClickListener listener;

    public final int position;

    /**
     * holder is accepted but not stored. Only listener and position are kept.
     */
    public PositionClickListener(ItemClickListener listener, RecyclerView.ViewHolder holder, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final ItemClickListener clickListener = listener;
        // A null view throws before the listener is called.
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        clickListener.onItemClick(view, position);
    }
}
