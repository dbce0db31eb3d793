package com.norvato.dotdot;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binds one item class of a multi-type list. A binder overrides either onCreateViewHolder and
 * onBindViewHolder, or createHolder and bindItem; O000000o is the adapter's bind call.
 */
public abstract class ItemAdapter2<T> {
    public RecyclerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    public void onBindViewHolder(RecyclerViewHolder holder, T item) {
        bindItem(holder, item);
    }

    public RecyclerViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no holder");
    }

    public void bindItem(RecyclerViewHolder holder, T item) {
    }

    public final void O000000o(OOoo000 holder, Object item) {
        onBindViewHolder((RecyclerViewHolder) holder, (T) item);
    }
}
