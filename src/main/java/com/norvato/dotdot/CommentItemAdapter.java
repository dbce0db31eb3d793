/*
 * Binds LabeledText items to item_comm rows. createHolder wraps the inflated view in a
 * CommentItemHolder, and bindItem sets the row text and shows the item's number as a left compound
 * drawable.
 */
package com.norvato.dotdot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class CommentItemAdapter extends ItemBinder<LabeledText> {

  public CommentItemAdapter() {
  }

  @Override
  public void bindItem(RecyclerViewHolder holder, LabeledText item) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(item, "item");
    // The cast relies on createHolder having built the holder, and any other holder type throws
    // ClassCastException here.
    CommentItemHolder itemHolder = (CommentItemHolder) holder;
    itemHolder.getTextView().setText(item.getText());
    // getNumber is used as the resource id of the left drawable, and 0 for top, right and bottom
    // means no drawable there.
    itemHolder.getTextView().setCompoundDrawablesWithIntrinsicBounds(item.getNumber(), 0, 0, 0);
  }

  @Override
  public RecyclerViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    View view = inflater.inflate(R.layout.item_comm, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026item_comm, parent, false)");
    return new CommentItemHolder(view);
  }
}
