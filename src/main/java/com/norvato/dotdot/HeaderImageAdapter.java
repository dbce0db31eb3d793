/*
 * Binds Integer drawable resource ids to item_header_image rows by setting each id as the image of
 * the HeaderImageHolder that createHolder builds.
 */
package com.norvato.dotdot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderImageAdapter extends ItemBinder<Integer> {

  public HeaderImageAdapter() {
  }

  @Override
  public void bindItem(RecyclerViewHolder holder, Integer item) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    HeaderImageHolder itemHolder = (HeaderImageHolder) holder;
    // The item is unboxed to an int resource id here, so a null item throws NullPointerException.
    itemHolder.imageView.setImageResource(item);
  }

  @Override
  public RecyclerViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    View view = inflater.inflate(R.layout.item_header_image, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026der_image, parent, false)");
    return new HeaderImageHolder(view);
  }
}
