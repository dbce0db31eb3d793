package com.norvato.dotdot;

import android.content.Context;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/** ViewPump's ViewPumpContextWrapper companion; O000000o wraps a base context. */
public final class o0ooOo {
    public static final o0ooOo O00000Oo = new o0ooOo();

    public Context O000000o(Context base) {
        return ViewPumpContextWrapper.Companion.wrap(base);
    }
}
