package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Bugly crash-report SDK (a crash-report service, not rebuilt here): init only
 * records that crash reporting was asked for; nothing is sent anywhere.
 */
public final class CrashReport {
    private static String appId;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean debug) {
        CrashReport.appId = appId;
        Log.i("CrashReport", "crash reporting stand-in initialised for " + appId);
    }

    public static String getAppId() {
        return appId;
    }
}
