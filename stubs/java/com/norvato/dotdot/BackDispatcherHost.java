package com.norvato.dotdot;

/** Stand-in for a piece of androidx.activity's ComponentActivity, which ComponentHostActivity copies (OnBackPressedDispatcherOwner): only the members that copy uses. */
public interface BackDispatcherHost {
    BackPressDispatcher getOnBackPressedDispatcher();
}
