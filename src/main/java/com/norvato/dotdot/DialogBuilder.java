/*
 * Keeps alert-dialog settings in a DialogParams and turns them into an appcompat AlertDialog when
 * create is called.
 */
package com.norvato.dotdot;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** appcompat's AlertDialog.Builder, whose settings stand in params. */
public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public AlertDialog create() {
        // A new builder is made on each call, so each dialog reflects the params as they are at
        // that moment.
        return new AlertDialog.Builder(params.context)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .setCancelable(params.cancelable)
                .create();
    }
}
