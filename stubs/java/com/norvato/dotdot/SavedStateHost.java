package com.norvato.dotdot;

/** Stand-in for a piece of androidx.activity's ComponentActivity, which ComponentHostActivity copies (SavedStateRegistryOwner): only the members that copy uses. */
public interface SavedStateHost {
    SavedStateStore getSavedStateRegistry();
}
