/*
 * An AppCompatDialog built with an explicit theme resource.
 */
package com.norvato.dotdot;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** The AppCompat dialog of the app's dialog fragments. */
public final class FeatureDialog extends AppCompatDialog {
    public FeatureDialog(Context context, int theme) {
        super(context, theme);
    }
}
