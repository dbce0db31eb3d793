/*
 * Passes the row view straight to RecyclerView.ViewHolder; the class is not final, so other
 * holders can extend it.
 */
package com.norvato.dotdot;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view holder of the app's lists. */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
