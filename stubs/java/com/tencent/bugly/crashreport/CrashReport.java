package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Bugly crash-report SDK (a crash-report service, not rebuilt here): init only
 * logs that crash reporting was asked for; nothing is sent anywhere.
 */
public final class CrashReport {
    private CrashReport() {
    }

    /**
     * Unlike the SDK, this stub ignores the context and the debug flag.
     */
    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.i("CrashReport", "crash reporting stand-in initialised for " + appId);
    }
}
