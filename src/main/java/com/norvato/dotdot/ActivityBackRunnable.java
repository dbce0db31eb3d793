/*
 * Handed to the activity's back-press dispatcher when the activity is constructed; running it
 * calls the activity's inherited onBackPressed.
 */
package com.norvato.dotdot;

public class ActivityBackRunnable implements Runnable {
    public final ComponentHostActivity activity;

    public ActivityBackRunnable(ComponentHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ComponentHostActivity.invokeSuperOnBackPressed(this.activity);
    }
}
