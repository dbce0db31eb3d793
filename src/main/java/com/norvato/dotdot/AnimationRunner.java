package com.norvato.dotdot;

import com.google.android.material.snackbar.Snackbar;

/** Shows message bars one at a time (Material's SnackbarManager, through Snackbar.show). */
public final class AnimationRunner {
    private static final AnimationRunner INSTANCE = new AnimationRunner();

    public static AnimationRunner getInstance() {
        return INSTANCE;
    }

    public void run(int duration, Snackbar snackbar) {
        snackbar.setDuration(duration);
        snackbar.show();
    }
}
