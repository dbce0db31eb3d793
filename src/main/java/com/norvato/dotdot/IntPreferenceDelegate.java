/*
 * Holds the preferences, key and default for one int setting. It declares no read or write
 * methods; Settings reads and writes through these fields directly.
 */
package com.norvato.dotdot;

import android.content.SharedPreferences;

public final class IntPreferenceDelegate implements PropertyDelegate {
    public final SharedPreferences preferences;
    public final String key;
    public final int defaultValue;

    /**
     * A null preferences object or key is rejected before any field is set.
     */
    public IntPreferenceDelegate(SharedPreferences preferences, String key, int defaultValue) {
        if (preferences == null) {
            NullChecks.throwParameterIsNull("pref");
            throw null;
        } else if (key == null) {
            NullChecks.throwParameterIsNull("key");
            throw null;
        } else {
            this.preferences = preferences;
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }
}
