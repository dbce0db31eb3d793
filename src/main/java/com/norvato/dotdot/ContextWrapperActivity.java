package com.norvato.dotdot;

import android.content.Context;

/**
 * Activity whose base context is wrapped before it is attached.
 */
public abstract class ContextWrapperActivity extends O000o00 {

    /**
     * Wraps the context before the superclass sees it.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        // A null base context throws NullPointerException before any wrapping.
        if (newBase == null) {
            oO0O000o.O000000o("newBase");
            throw null;
        }
        super.attachBaseContext(o0ooOo.O00000Oo.O000000o(newBase));
    }
}
