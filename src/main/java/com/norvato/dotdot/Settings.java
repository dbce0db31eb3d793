/*
 * Exposes four stored settings, music, sounds, vibration and last level id, as getter and setter
 * pairs on one shared instance. All four values live in one private SharedPreferences file. The
 * static block builds four Kotlin property references and the delegates that map each setting to
 * its key and default. Boolean settings go through BooleanPreferenceDelegate, while the int
 * setting reads and writes its delegate's preferences directly. The first use of the class opens
 * the preferences, so the application context must be reachable by then.
 */
package com.norvato.dotdot;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class Settings {
    /**
     * Java runs static initializers in source order, so INSTANCE is set before the static block
     * calls INSTANCE.getPreferences.
     */
    public static final Settings INSTANCE = new Settings();
    /**
     * Index 0 is music, 1 is sounds, 2 is vibration and 3 is last level id; each accessor pair
     * below uses its fixed index.
     */
    public static final KProperty[] properties;
    public static final BooleanPreferenceDelegate playMusicPref;
    public static final BooleanPreferenceDelegate playSoundsPref;
    public static final BooleanPreferenceDelegate vibrationPref;
    public static final IntPreferenceDelegate lastLevelIdPref;

    /**
     * Android caches instances per file name, so repeated calls share one object.
     */
    public final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = App.getAppContext().getApplicationContext()
                .getSharedPreferences("dotdot", Context.MODE_PRIVATE);
        NullChecks.checkNotNull(sharedPreferences, "Utils.requireContext().a\u2026ME, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public final boolean isPlayMusic() {
        // this and properties[0] only satisfy the delegate's null checks; the key given in the
        // static block decides what is read.
        return playMusicPref.getValue(this, properties[0]);
    }

    public final void setPlayMusic(boolean enabled) {
        playMusicPref.setValue(this, properties[0], enabled);
    }

    public final boolean isPlaySounds() {
        return playSoundsPref.getValue(this, properties[1]);
    }

    public final void setPlaySounds(boolean enabled) {
        playSoundsPref.setValue(this, properties[1], enabled);
    }

    public final boolean isVibration() {
        return vibrationPref.getValue(this, properties[2]);
    }

    public final void setVibration(boolean enabled) {
        vibrationPref.setValue(this, properties[2], enabled);
    }

    public final int getLastLevelId() {
        IntPreferenceDelegate intPreferenceDelegate = lastLevelIdPref;
        KProperty property = properties[3];
        if (property != null) {
            // This reads through the delegate's fields instead of a getValue method; an unset key
            // yields the default, 1.
            return Integer.valueOf(intPreferenceDelegate.preferences.getInt(intPreferenceDelegate.key,
                    intPreferenceDelegate.defaultValue));
        }
        NullChecks.throwParameterIsNull("property");
        throw null;
    }

    public final void setLastLevelId(int levelId) {
        IntPreferenceDelegate intPreferenceDelegate = lastLevelIdPref;
        KProperty property = properties[3];
        if (property != null) {
            // Same editor pattern as the boolean delegate: apply updates memory now and writes to
            // disk later.
            SharedPreferences.Editor editor = intPreferenceDelegate.preferences.edit();
            NullChecks.checkNotNull(editor, "editor");
            editor.putInt(intPreferenceDelegate.key, levelId);
            editor.apply();
        } else {
            NullChecks.throwParameterIsNull("property");
            throw null;
        }
    }

    static {
        MutablePropertyReference1Impl playMusicProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "isPlayMusic", "isPlayMusic()Z");
        Reflection.mutableProperty1(playMusicProperty);
        MutablePropertyReference1Impl playSoundsProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "isPlaySounds", "isPlaySounds()Z");
        Reflection.mutableProperty1(playSoundsProperty);
        MutablePropertyReference1Impl vibrationProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "isVibration", "isVibration()Z");
        Reflection.mutableProperty1(vibrationProperty);
        MutablePropertyReference1Impl lastLevelIdProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "lastLevelId", "getLastLevelId()I");
        Reflection.mutableProperty1(lastLevelIdProperty);
        // The array order fixes the indexes the accessors use, so reordering it would make getters
        // read the wrong keys.
        properties = new KProperty[]{playMusicProperty, playSoundsProperty, vibrationProperty, lastLevelIdProperty};
        // All three boolean settings default to true until set false, and the last level id
        // defaults to 1.
        playMusicPref = new BooleanPreferenceDelegate(INSTANCE.getPreferences(), "is_play_music", true);
        playSoundsPref = new BooleanPreferenceDelegate(INSTANCE.getPreferences(), "is_play_sounds", true);
        vibrationPref = new BooleanPreferenceDelegate(INSTANCE.getPreferences(), "is_vibration", true);
        lastLevelIdPref = new IntPreferenceDelegate(INSTANCE.getPreferences(), "last_level_id", 1);
    }
}
