/*
 * Creates the screen's background MediaPlayer from a raw resource and, when the context has a
 * lifecycle, adds an observer that is given this manager, so lifecycle events can reach the player
 * and the autoPaused flag.
 */
package com.norvato.dotdot;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.lifecycle.LifecycleOwner;

import com.norvato.dotdot.util.MusicLifecycleObserver;

/**
 * Owns the background music player of a screen. The screen's lifecycle drives it through
 * MusicLifecycleObserver: paused with the screen, resumed if it paused it, released at the end.
 */
public final class MusicManager {
    /** Null when the track cannot be played, and after release. */
    public MediaPlayer player;
    public boolean autoPaused;

    public MusicManager(Context context, int trackResId) {
        // MediaPlayer.create returns null when the track cannot be prepared.
        this.player = MediaPlayer.create(context, trackResId);
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new MusicLifecycleObserver(this));
        }
    }
}
