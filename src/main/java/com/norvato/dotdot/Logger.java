package com.norvato.dotdot;

import timber.log.Timber;

/** Timber's facade: plants trees and logs through every tree planted. */
public final class Logger {
    public static final Logger tree = new Logger();

    public static void plant(Timber.Tree planted) {
        Timber.plant(planted);
    }

    public void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public void log(Throwable thrown, String message, Object... args) {
        Timber.e(thrown, message, args);
    }
}
