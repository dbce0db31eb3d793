/*
 * Single-method callback that receives the TextInputLayout it concerns;
 * PasswordToggleEndIconDelegate registers one through addOnEditTextAttachedListener.
 */
package com.norvato.dotdot;


public interface OnEditTextAttachedListener {
    void onEditTextAttached(TextInputLayout layout);
}
