package com.norvato.dotdot;

/** Stand-in for a piece of Material's Snackbar that the first commit's dead library code touches (its members there are obfuscated or package-private, so no served library matches): only the members that code uses. */
public final class LayoutChangeCallback implements LayoutChangeListener {
    public final SnackbarOwner owner;

    public LayoutChangeCallback(SnackbarOwner owner) {
        this.owner = owner;
    }
}
