package com.norvato.dotdot;

/** Stand-in for a piece of Material's Snackbar that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public class SnackbarOwner {
    public final CustomSnackbarLayout view;
    public boolean showing;

    public SnackbarOwner(CustomSnackbarLayout view) {
        this.view = view;
    }

    public boolean isShowing() {
        return showing;
    }

    /** The bar is laid out: it shows. */
    public void onLayoutReady() {
        showing = true;
    }

    /** The bar left the window: it no longer shows. */
    public void dismiss() {
        showing = false;
    }
}
