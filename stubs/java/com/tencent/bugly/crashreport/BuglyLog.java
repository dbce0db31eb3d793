package com.tencent.bugly.crashreport;

import android.util.Log;

/** Stand-in for the Bugly SDK's log, which would attach lines to crash reports: it writes to logcat. */
public final class BuglyLog {
    private BuglyLog() {
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable thrown) {
        Log.e(tag, message, thrown);
    }
}
