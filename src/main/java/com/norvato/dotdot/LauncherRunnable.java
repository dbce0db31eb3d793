/*
 * Runs one of two posted actions chosen by kind. Kind 0 calls a stored Kotlin function if one is
 * present, and kind 1 opens MainActivity from a LauncherActivity.
 */
package com.norvato.dotdot;

import android.app.Activity;
import android.content.Intent;

import com.norvato.dotdot.ui.activity.LauncherActivity;
import com.norvato.dotdot.ui.activity.MainActivity;

import kotlin.jvm.functions.Function0;

public final class LauncherRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final Function0 it = (Function0) this.owner;
                // A null function is skipped, so kind 0 with no owner does nothing.
                if (it != null) {
                    it.invoke();
                }
                break;
            }
            case 1: {
                Activity activity = (LauncherActivity) this.owner;
                // Starts MainActivity and then finishes the launcher, so pressing back does not
                // return to it.
                activity.startActivity(new Intent(activity, MainActivity.class));
                ((LauncherActivity) this.owner).finish();
                break;
            }
            default:
                throw null;
        }
    }

    public LauncherRunnable(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
