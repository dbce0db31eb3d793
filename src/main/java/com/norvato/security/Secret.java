/*
 * Single shared instance with a natively implemented password getter and a constant false debug
 * flag.
 */
package com.norvato.security;

import com.norvato.dotdot.Metadata;

@Metadata
public final class Secret {
    public static final boolean DEBUG = false;
    public static final Secret INSTANCE = new Secret();

    public final native String getPassword();

    public final boolean getDEBUG() {
        return DEBUG;
    }

}
