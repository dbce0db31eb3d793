/*
 * Binds Size items to blank views inflated from item_black. createHolder inflates a view that is
 * not attached to the parent and wraps it in a BlackItemHolder. bindItem only resizes that view to
 * the item's width and height.
 */
package com.norvato.dotdot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class BlackItemAdapter extends ItemBinder<Size> {

  public BlackItemAdapter() {
  }

  @Override
  public void bindItem(RecyclerViewHolder holder, Size item) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(item, "item");
    View itemView = holder.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
    // These are the params that inflation from parent assigned, and setting them back makes the
    // view lay out again at the new size.
    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
    layoutParams.width = item.width;
    layoutParams.height = item.height;
    itemView.setLayoutParams(layoutParams);
  }

  @Override
  public RecyclerViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    // Because attachToRoot is false, RecyclerView attaches the view itself, while parent still
    // supplies the layout params.
    View view = inflater.inflate(R.layout.item_black, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026tem_black, parent, false)");
    return new BlackItemHolder(view);
  }
}
