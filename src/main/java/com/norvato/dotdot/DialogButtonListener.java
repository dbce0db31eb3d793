package com.norvato.dotdot;

import android.content.DialogInterface;

/**
 * Kinds 0 and 2 confirm the ConfirmDialog and kinds 1 and 3 cancel it. The which argument is
 * ignored, and any other kind throws a NullPointerException.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Object dialog;
    public final int kind;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.kind) {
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
                throw null;
        }
    }

    public DialogButtonListener(final int kind, final Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
