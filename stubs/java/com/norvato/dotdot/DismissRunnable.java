package com.norvato.dotdot;

/** Stand-in for a piece of Material's Snackbar that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public final class DismissRunnable implements Runnable {
    public final AttachStateCallback callback;

    public DismissRunnable(AttachStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.owner.dismiss();
    }
}
