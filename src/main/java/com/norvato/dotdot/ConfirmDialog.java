/*
 * The two actions of a confirm-or-cancel dialog.
 */
package com.norvato.dotdot;

/** A dialog that a button confirms or cancels. */
public interface ConfirmDialog {
    void confirm();

    void cancel();
}
