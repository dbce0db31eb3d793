/*
 * A mutable holder for an alert dialog's message, two buttons and cancelable flag. DialogBuilder
 * reads it in create.
 */
package com.norvato.dotdot;

import android.content.Context;
import android.content.DialogInterface;

/** What an alert dialog shows: message, two buttons and whether Back closes it. */
public final class DialogParams {
    public final Context context;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    /**
     * Defaults to true, so Back and an outside tap close the dialog unless this is turned off.
     */
    public boolean cancelable = true;

    public DialogParams(Context context) {
        this.context = context;
    }
}
