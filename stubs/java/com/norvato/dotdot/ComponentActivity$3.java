package com.norvato.dotdot;

/** Stand-in for a piece of androidx.activity's ComponentActivity, which ComponentHostActivity copies (its observer that clears the view models on destroy): only the members that copy uses. */
public class ComponentActivity$3 {
    public final ComponentHostActivity activity;

    public ComponentActivity$3(ComponentHostActivity activity) {
        this.activity = activity;
    }
}
