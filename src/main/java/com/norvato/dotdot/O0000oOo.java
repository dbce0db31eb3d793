package com.norvato.dotdot;

import androidx.activity.OnBackPressedCallback;

/** androidx.activity's OnBackPressedCallback under its obfuscated name. */
public abstract class O0000oOo extends OnBackPressedCallback {
    public O0000oOo(boolean enabled) {
        super(enabled);
    }
}
