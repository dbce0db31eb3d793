/*
 * Main screen that loads the native "norvato" library when the class loads, picks one of five
 * background tracks at random and loops it through a MusicManager. Playback starts only when the
 * music setting is on, and a preference listener starts or pauses it when that setting changes.
 * The listener stays registered from onCreate until onDestroy, which also releases the shared
 * sound pool.
 */
package com.norvato.dotdot.ui.activity;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.norvato.dotdot.ContextWrapperActivity;
import com.norvato.dotdot.MusicManager;
import com.norvato.dotdot.R;
import com.norvato.dotdot.Settings;
import com.norvato.dotdot.SoundPlayer;

import java.util.NoSuchElementException;

import kotlin.random.Random;

public final class MainActivity extends ContextWrapperActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    public MusicManager mMusicManager;
    /**
     * Raw resource IDs filled in by the constructor; if the array were empty, onCreate would throw
     * NoSuchElementException.
     */
    public final Integer[] soundTracks;

    static {
        // Runs once, before any instance exists; if the library cannot be loaded, the class fails
        // to initialise.
        System.loadLibrary("norvato");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Pick a random background track.
        Integer[] tracks = soundTracks;
        Random random = Random.Default;
        if (tracks.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        // nextInt(5) yields 0 to 4; for example, 2 selects the seafaring track.
        final int trackResId = tracks[random.nextInt(tracks.length)].intValue();
        mMusicManager = new MusicManager(this, trackResId);
        MediaPlayer player = mMusicManager.player;
        // The manager's player can be null, so every use checks it first.
        if (player != null) {
            player.setLooping(true);
        }
        // Looping is set in every case, but playback starts only when the setting allows it.
        if (Settings.INSTANCE.isPlayMusic()) {
            player = mMusicManager.player;
            if (player != null) {
                player.start();
            }

        }

        // Registering lets a later change to is_play_music start or pause the track while this
        // screen exists.
        Settings.INSTANCE.getPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener added in onCreate so that a destroyed activity no longer
        // receives preference callbacks.
        Settings.INSTANCE.getPreferences().unregisterOnSharedPreferenceChangeListener(this);
        SoundPlayer.factory.getInstance(getApplicationContext()).soundPool.release();
        super.onDestroy();
    }

    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        MediaPlayer player;
        // Changes to any other preference key are ignored.
        if(key.equals("is_play_music")) {
            if(Settings.INSTANCE.isPlayMusic()) {
                player = this.mMusicManager.player;
                if(player != null) {
                    player.start();
                }
            } else {
                player = this.mMusicManager.player;
                if(player != null) {
                    // Pausing keeps the playback position, so a later start resumes the track
                    // where it stopped.
                    player.pause();
                }
            }
        }
    }

    public MainActivity() {
        soundTracks = new Integer[] { R.raw.april, R.raw.horizons, R.raw.seafaring, R.raw.au_cinema, R.raw.prelude_white};
    }
}
