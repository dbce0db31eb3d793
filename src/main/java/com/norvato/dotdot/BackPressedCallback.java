/*
 * Base for a back-press handler with an enabled flag and a list of Cancellable registrations that
 * cancelCallbacks cancels in turn.
 */
package com.norvato.dotdot;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackPressedCallback {
    public CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList<>();
    public boolean enabled;

    public BackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleBackPress();

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void cancelCallbacks() {
        // CopyOnWriteArrayList iterates over a snapshot, so a cancel that removes itself from the
        // list cannot break this loop.
        for (Cancellable cancellable : (CopyOnWriteArrayList<Cancellable>) this.callbacks) {
            cancellable.cancel();
        }
    }
}
