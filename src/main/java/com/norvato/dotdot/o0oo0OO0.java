package com.norvato.dotdot;

import com.uber.autodispose.ObservableSubscribeProxy;

/** AutoDispose's ObservableSubscribeProxy under its obfuscated name; O000000o is subscribe. */
public final class o0oo0OO0 {
    public final ObservableSubscribeProxy proxy;

    public o0oo0OO0(ObservableSubscribeProxy proxy) {
        this.proxy = proxy;
    }

    public void O000000o(oO0000o consumer) {
        proxy.subscribe(consumer);
    }
}
