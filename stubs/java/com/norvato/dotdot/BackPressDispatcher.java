package com.norvato.dotdot;

/** Stand-in for a piece of androidx.activity's ComponentActivity, which ComponentHostActivity copies (OnBackPressedDispatcher): only the members that copy uses. */
public class BackPressDispatcher {
    public final Runnable fallback;

    public BackPressDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** No callbacks are added to this copy, so Back always takes the activity's own path. */
    public void onBackPressed() {
        fallback.run();
    }
}
