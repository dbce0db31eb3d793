package com.norvato.dotdot;

import androidx.lifecycle.Lifecycle;

/** The lifecycle events (Lifecycle.Event) under their obfuscated holder's name. */
public final class OOO0Ooo {
    public static final Lifecycle.Event ON_DESTROY = Lifecycle.Event.ON_DESTROY;

    private OOO0Ooo() {
    }
}
