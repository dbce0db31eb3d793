/*
 * Callback that receives the clicked item view and the position it was bound at.
 */
package com.norvato.dotdot;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
