/*
 * Serves as both a dialog-button listener and a view click listener; kind picks the action and
 * dialog holds the object it acts on. For DialogInterface clicks, dialog is a ConfirmDialog and
 * the pressed button index is ignored. For view clicks, it is an ImageDialogFragment.
 */
package com.norvato.dotdot;

import android.view.View;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final Object dialog;
    public final int kind;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.kind) {
            // Kinds 0 and 2 confirm while 1 and 3 cancel, so each pair does the same work.
            case 0:
                ((ConfirmDialog) this.dialog).confirm();
                break;
            case 1:
                ((ConfirmDialog) this.dialog).cancel();
                break;
            case 2:
                ((ConfirmDialog) this.dialog).confirm();
                break;
            case 3:
                ((ConfirmDialog) this.dialog).cancel();
                break;
            default:
                // Any other kind throws a NullPointerException.
                throw null;
        }
    }

    /**
     * As a button's click listener on an image dialog: kind 0 saves the picture, kind 1 shares it
     * (both behind the storage permission), kind 2 runs the dialog's clickListener with the dialog.
     */
    @Override
    public final void onClick(final View view) {
        ImageDialogFragment fragment = (ImageDialogFragment) this.dialog;
        switch (this.kind) {
            case 0:
                ActivityPermissionsKt.downloadImageWithPermissionCheck(fragment);
                break;
            case 1:
                ActivityPermissionsKt.shareLevelImageWithPermissionCheck(fragment);
                break;
            case 2:
                fragment.clickListener.invoke(fragment);
                break;
            default:
                throw null;
        }
    }

    /**
     * The same kind value means different actions depending on which onClick is called.
     */
    public DialogButtonListener(final int kind, final Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
