/*
 * Holder for item_black views, adding no fields of its own.
 */
package com.norvato.dotdot;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BlackItemHolder extends RecyclerViewHolder {

  public BlackItemHolder(View itemView) {
    super(itemView);
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
  }
}
