/*
 * Receives the toggled compound button, its row position and its new checked state.
 */
package com.norvato.dotdot;

import android.widget.CompoundButton;

public interface CheckedCallback {
    void onChecked(CompoundButton compoundButton, int position, boolean isChecked);
}
