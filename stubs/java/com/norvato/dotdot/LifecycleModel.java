package com.norvato.dotdot;

/** Stand-in for a piece of androidx.activity's ComponentActivity, which ComponentHostActivity copies (Lifecycle): only the members that copy uses. */
public abstract class LifecycleModel {
    public abstract void addObserver(Object observer);
}
