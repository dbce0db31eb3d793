/*
 * Wraps the platform vibrator service; INSTANCE is volatile, so a write on one thread is seen by
 * others.
 */
package com.norvato.dotdot;

import android.content.Context;

/** The device's vibrator, one for the app. */
public final class Vibrator {
    public static final VibratorFactory factory = new VibratorFactory(null);
    public static volatile Vibrator INSTANCE;
    public final android.os.Vibrator vibrator;

    public Vibrator(Context context) {
        // Using the application context ties the service lookup to no particular activity.
        this.vibrator = (android.os.Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
    }
}
