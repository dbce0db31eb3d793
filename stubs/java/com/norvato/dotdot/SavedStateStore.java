package com.norvato.dotdot;

import android.os.Bundle;

/** Stand-in for a piece of androidx.activity's ComponentActivity, which ComponentHostActivity copies (SavedStateRegistry): only the members that copy uses. */
public class SavedStateStore {
    public Bundle restored;

    public void performSave(Bundle outState) {
        if (restored != null) {
            outState.putAll(restored);
        }
    }
}
