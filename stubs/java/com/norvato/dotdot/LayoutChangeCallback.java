package com.norvato.dotdot;

/** Stand-in for a piece of Material's Snackbar that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public final class LayoutChangeCallback implements LayoutChangeListener {
    public final SnackbarOwner owner;

    public LayoutChangeCallback(SnackbarOwner owner) {
        this.owner = owner;
    }
}
