/*
 * Keeps the ImageView with id image from a header row. It is found once when the holder is built,
 * and HeaderImageAdapter sets the picture on it.
 */
package com.norvato.dotdot;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderImageHolder extends RecyclerViewHolder {

  public final ImageView imageView;

  public HeaderImageHolder(View itemView) {
    super(itemView);
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    View findViewById = itemView.findViewById(R.id.image);
    Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.image)");
    this.imageView = (ImageView) findViewById;
  }
}
