package com.norvato.dotdot;

import android.view.View;

/** Stand-in for a piece of Material's Snackbar that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public final class AttachStateCallback implements AttachStateListener {
    public final SnackbarOwner owner;

    public AttachStateCallback(SnackbarOwner owner) {
        this.owner = owner;
    }

    public void onViewAttached(View view) {
    }
}
