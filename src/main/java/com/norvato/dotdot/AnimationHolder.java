package com.norvato.dotdot;

import com.google.android.material.snackbar.Snackbar;

/** A message bar made by {@link ViewAnimatorFactory}, with how long it shows. */
public final class AnimationHolder {
    public final Snackbar config;

    public AnimationHolder(Snackbar snackbar) {
        this.config = snackbar;
    }

    public int getAnimation() {
        return config.getDuration();
    }
}
