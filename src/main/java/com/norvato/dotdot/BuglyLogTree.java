package com.norvato.dotdot;

import com.tencent.bugly.crashreport.BuglyLog;

import timber.log.Timber;

public final class BuglyLogTree extends Timber.DebugTree {
    @Override
    public void log(int i, String str, String str2, Throwable th) {
        // Levels 2 to 6 map to android.util.Log verbose through error. Any other level is dropped.
        // The throwable is forwarded only for errors.
        if (i == 2) {
            BuglyLog.v(str, str2);
        } else if (i == 3) {
            BuglyLog.d(str, str2);
        } else if (i == 4) {
            BuglyLog.i(str, str2);
        } else if (i == 5) {
            BuglyLog.w(str, str2);
        } else if (i == 6) {
            if (th == null) {
                BuglyLog.e(str, str2);
            } else {
                BuglyLog.e(str, str2, th);
            }
        }
    }
}
