package com.norvato.dotdot;

import android.util.Log;

import com.tencent.bugly.crashreport.BuglyLog;

import timber.log.Timber;

public final class BuglyLogTree extends Timber.DebugTree {
    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        // Levels Log.VERBOSE to Log.ERROR map to verbose through error. Any other level is dropped.
        // The throwable is forwarded only for errors.
        if (priority == Log.VERBOSE) {
            BuglyLog.v(tag, message);
        } else if (priority == Log.DEBUG) {
            BuglyLog.d(tag, message);
        } else if (priority == Log.INFO) {
            BuglyLog.i(tag, message);
        } else if (priority == Log.WARN) {
            BuglyLog.w(tag, message);
        } else if (priority == Log.ERROR) {
            if (t == null) {
                BuglyLog.e(tag, message);
            } else {
                BuglyLog.e(tag, message, t);
            }
        }
    }
}
