/*
 * Resolves Room's automatic journal mode from the device: write-ahead logging on normal devices,
 * TRUNCATE on low-RAM ones.
 */
package com.norvato.dotdot;

import android.app.ActivityManager;
import android.content.Context;

import androidx.room.RoomDatabase;

/** Room's automatic journal mode: write-ahead logging unless the device has little memory. */
public final class JournalMode {
    /**
     * Shared instance; the class holds no state.
     */
    public static final JournalMode AUTOMATIC = new JournalMode();

    public RoomDatabase.JournalMode resolve(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager is treated like a low-RAM device and gets TRUNCATE.
        if (manager != null && !manager.isLowRamDevice()) {
            return RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        }
        return RoomDatabase.JournalMode.TRUNCATE;
    }
}
