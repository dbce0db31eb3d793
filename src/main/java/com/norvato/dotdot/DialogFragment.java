/*
 * An androidx DialogFragment that mirrors its cancelable flag and current dialog in public fields.
 * The flag is applied before the framework builds the dialog, and the dialog is captured once the
 * inflater is ready. setCancelableFlags chooses between normal and state-loss-tolerant dismissal.
 */
package com.norvato.dotdot;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * androidx DialogFragment with its state as fields: cancelable is applied when the dialog is made,
 * dialog is the shown dialog, setStyle sets up a new dialog for a style.
 */
public abstract class DialogFragment extends androidx.fragment.app.DialogFragment {
    public boolean cancelable = true;
    public Dialog dialog;
    public boolean dismissed;
    public boolean shownByMe;

    public void setStyle(Dialog dialog, int style) {
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Routes the framework's setup call to setStyle, which subclasses override.
        setStyle(dialog, style);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The flag is set before super, so the dialog built during super already uses it.
        setCancelable(cancelable);
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The dialog exists only after super has run, so it is read here.
        dialog = getDialog();
        return inflater;
    }

    /** Closes the dialog; allowStateLoss closes it even after the state is saved. */
    public void setCancelableFlags(boolean allowStateLoss, boolean fromOnDismiss) {
        // dismissAllowingStateLoss works after onSaveInstanceState, where dismiss would throw.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
