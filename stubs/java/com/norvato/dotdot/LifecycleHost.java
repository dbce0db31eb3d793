package com.norvato.dotdot;

/** Stand-in for a piece of androidx.activity's ComponentActivity, which ComponentHostActivity copies (LifecycleOwner): only the members that copy uses. */
public interface LifecycleHost {
    LifecycleModel getLifecycle();
}
