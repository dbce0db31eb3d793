package com.norvato.dotdot;

/** Stand-in for a piece of androidx.activity's ComponentActivity, which ComponentHostActivity copies (its observer that cancels pending input events on stop): only the members that copy uses. */
public class ComponentActivity$2 {
    public final ComponentHostActivity activity;

    public ComponentActivity$2(ComponentHostActivity activity) {
        this.activity = activity;
    }
}
