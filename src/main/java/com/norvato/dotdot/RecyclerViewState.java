package com.norvato.dotdot;

import androidx.recyclerview.widget.RecyclerView;

/** The RecyclerView.State handed to an {@link ItemDecoration}. */
public final class RecyclerViewState {
    public final RecyclerView.State state;

    public RecyclerViewState(RecyclerView.State state) {
        this.state = state;
    }
}
