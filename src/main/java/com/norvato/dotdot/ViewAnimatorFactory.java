package com.norvato.dotdot;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Material's Snackbar.make: a short message bar under view's window. */
public final class ViewAnimatorFactory {
    private ViewAnimatorFactory() {
    }

    public static AnimationHolder create(View view, CharSequence text, int duration) {
        return new AnimationHolder(Snackbar.make(view, text, duration));
    }
}
