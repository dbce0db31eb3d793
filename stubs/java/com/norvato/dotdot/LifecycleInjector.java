package com.norvato.dotdot;

import android.app.Activity;

/** Stand-in for a piece of androidx.activity's ComponentActivity, which ComponentHostActivity copies (ReportFragment): only the members that copy uses. */
public final class LifecycleInjector {
    private LifecycleInjector() {
    }

    /**
     * Empty, unlike ReportFragment's, which attaches lifecycle event reporting.
     */
    public static void injectIfNeeded(Activity activity) {
    }
}
