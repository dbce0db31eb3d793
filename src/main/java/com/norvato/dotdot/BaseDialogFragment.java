/*
 * Base for the app's dialog fragments. Each dialog is a FeatureDialog built with the fragment's
 * theme. setStyle trims the dialog's window according to a style number, and onStart adjusts the
 * window once the dialog starts. Subclasses must supply _$_clearFindViewByIdCache, which
 * onDestroyView calls after the view is torn down.
 */
package com.norvato.dotdot;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

public abstract class BaseDialogFragment extends DialogFragment {
    // when false, onStart clears the dim-behind window flag (2)
    public boolean focusable;

    public abstract void _$_clearFindViewByIdCache();

    @Override
    public void setStyle(Dialog dialog, int i) {
        // styles 1 and 2 drop the title; style 3 also makes the window not focusable and not touchable
        if (dialog instanceof FeatureDialog) {
            FeatureDialog featureDialog = (FeatureDialog) dialog;
            if (!(i == 1 || i == 2)) {
                if (i != 3) {
                    return;
                }
                dialog.getWindow().addFlags(24);
            }
            featureDialog.supportRequestWindowFeature(1);
            return;
        }
        if (!(i == 1 || i == 2)) {
            if (i != 3) {
                return;
            }
            dialog.getWindow().addFlags(24);
        }
        dialog.requestWindowFeature(1);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new FeatureDialog(requireContext(), getTheme());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog requireDialog = requireDialog();
        Intrinsics.checkExpressionValueIsNotNull(requireDialog, "requireDialog()");
        Window window = requireDialog.getWindow();
        // getWindow can return null, and then neither the flag nor the background is changed.
        if (window != null) {
            if (!this.focusable) {
                window.clearFlags(2);
            }
            window.setBackgroundDrawable(null);
        }
    }
}
