/*
 * A MultiType binder typed on RecyclerViewHolder. It routes the library's create and bind
 * callbacks to createHolder and bindItem, so a subclass can override either pair.
 */
package com.norvato.dotdot;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drakeet.multitype.ItemViewBinder;

/**
 * Binds one item class of a multi-type list. A binder overrides either onCreateViewHolder and
 * onBindViewHolder, or createHolder and bindItem.
 */
public abstract class ItemBinder<T> extends ItemViewBinder<T, RecyclerViewHolder> {
    @Override
    public RecyclerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, T item) {
        bindItem(holder, item);
    }

    /**
     * Throws by default, so a binder that overrides neither creation method fails at its first
     * row.
     */
    public RecyclerViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no holder");
    }

    /**
     * Does nothing by default, so rows stay as they were created.
     */
    public void bindItem(RecyclerViewHolder holder, T item) {
    }
}
