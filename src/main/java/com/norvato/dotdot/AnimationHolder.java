package com.norvato.dotdot;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.snackbar.Snackbar;

/** A message bar made by {@link ViewAnimatorFactory}, with how long it shows. */
public final class AnimationHolder {
    /** The main-thread handler of message bars. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final Snackbar config;

    public AnimationHolder(Snackbar snackbar) {
        this.config = snackbar;
    }

    /** A bar's layout is done: it shows. */
    public static void onLayoutReady(SnackbarOwner owner) {
        owner.onLayoutReady();
    }

    public int getAnimation() {
        return config.getDuration();
    }
}
