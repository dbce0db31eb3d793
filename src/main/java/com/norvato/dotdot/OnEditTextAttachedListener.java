package com.norvato.dotdot;

import com.google.android.material.textfield.TextInputLayout;

public interface OnEditTextAttachedListener {
    /**
     * Receives the layout as an argument, so one listener instance can serve several layouts.
     */
    void onEditTextAttached(TextInputLayout layout);
}
