/*
 * Keeps the SVGImageView with id svgView from an inflated row. It is found once in the constructor
 * so that binders can reach it directly.
 */
package com.norvato.dotdot;

import android.view.View;

import com.norvato.dotdot.widget.SVGImageView;

import kotlin.jvm.internal.Intrinsics;

public final class SvgHolder extends RecyclerViewHolder {

  public final SVGImageView svgView;

  public SvgHolder(View itemView) {
    super(itemView);
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    View findViewById = itemView.findViewById(R.id.svgView);
    Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.svgView)");
    this.svgView = (SVGImageView) findViewById;
  }
}
