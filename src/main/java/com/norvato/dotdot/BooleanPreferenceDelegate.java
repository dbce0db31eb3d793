/*
 * Backs a boolean property with one SharedPreferences key. Reads fall back to defaultValue, and
 * writes go through an editor. thisRef and property are only checked for null and never choose the
 * key, so one instance serves exactly one key.
 */
package com.norvato.dotdot;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

public final class BooleanPreferenceDelegate implements PropertyDelegate {
    public final SharedPreferences preferences;
    public final String key;
    public final boolean defaultValue;

    public BooleanPreferenceDelegate(SharedPreferences preferences, String key, boolean defaultValue) {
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

    public Boolean getValue(Object thisRef, KProperty property) {
        if (thisRef == null) {
            NullChecks.throwParameterIsNull("thisRef");
            throw null;
        } else if (property != null) {
            // getBoolean returns defaultValue when the key has never been written.
            return preferences.getBoolean(key, defaultValue);
        } else {
            NullChecks.throwParameterIsNull("property");
            throw null;
        }
    }

    public void setValue(Object thisRef, KProperty property, boolean value) {
        if (thisRef == null) {
            NullChecks.throwParameterIsNull("thisRef");
            throw null;
        } else if (property != null) {
            SharedPreferences.Editor editor = preferences.edit();
            NullChecks.checkNotNull(editor, "editor");
            editor.putBoolean(key, value);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a following getValue already sees the new value.
            editor.apply();
        } else {
            NullChecks.throwParameterIsNull("property");
            throw null;
        }
    }
}
