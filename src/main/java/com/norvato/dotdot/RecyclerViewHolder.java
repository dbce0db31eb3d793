package com.norvato.dotdot;

import android.view.View;

/** The view holder of the app's lists. */
public class RecyclerViewHolder extends OOoo000 {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
