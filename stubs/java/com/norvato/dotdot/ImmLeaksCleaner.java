package com.norvato.dotdot;

import android.app.Activity;

/** Stand-in for a piece of androidx.activity's ComponentActivity, which ComponentHostActivity copies (ImmLeaksCleaner): only the members that copy uses. */
public class ImmLeaksCleaner {
    public final Activity activity;

    public ImmLeaksCleaner(Activity activity) {
        this.activity = activity;
    }
}
