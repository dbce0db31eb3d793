package com.norvato.dotdot;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/** androidx.activity's OnBackPressedDispatcher; O000000o is addCallback. */
public final class O0000oo {
    public final OnBackPressedDispatcher dispatcher;

    public O0000oo(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void O000000o(LifecycleOwner owner, O0000oOo callback) {
        dispatcher.addCallback(owner, callback);
    }
}
