/*
 * Holds the TextView with id itemText from a comment row. It is found once in the constructor, so
 * binding never searches the view tree again.
 */
package com.norvato.dotdot;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class CommentItemHolder extends RecyclerViewHolder {

  public final TextView textView;

  public CommentItemHolder(View itemView) {
    super(itemView);
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    View findViewById = itemView.findViewById(R.id.itemText);
    Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.itemText)");
    this.textView = (TextView) findViewById;
  }

  public final TextView getTextView() {
    return this.textView;
  }
}
