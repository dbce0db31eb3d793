/*
 * Holds the shared main-looper Handler that message bars post to, and passes a bar's layout-ready
 * signal on to its owner.
 */
package com.norvato.dotdot;

import android.os.Handler;
import android.os.Looper;

/** Material's message bar statics that CustomSnackbarLayout uses. */
public final class AnimationHolder {
    /** The main-thread handler of message bars. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** A bar's layout is done: it shows. */
    public static void onLayoutReady(SnackbarOwner owner) {
        // Delegates straight to the owner, which shows the bar.
        owner.onLayoutReady();
    }
}
