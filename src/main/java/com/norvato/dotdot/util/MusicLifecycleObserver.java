/*
 * Pauses and resumes a shared MusicManager's player as the observed lifecycle pauses, resumes and
 * is destroyed. The autoPaused flag links the first two callbacks: a pause sets it, and a resume
 * acts only when it is set.
 */
package com.norvato.dotdot.util;

import android.media.MediaPlayer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norvato.dotdot.MusicManager;

/**
 * 监听生命周期
 *
 * 当界面暂停时，暂停音乐的播放
 *
 * 当界面恢复时，如果音乐之前有被暂停，则恢复播放
 */
public final class MusicLifecycleObserver implements LifecycleObserver {

    public final MusicManager manager;

    public MusicLifecycleObserver(MusicManager manager) {
        this.manager = manager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        MediaPlayer player = manager.player;
        if (player != null && player.isPlaying()) {
            // The flag is set only when this observer stops audible playback, so a player that was
            // already paused stays paused on resume.
            manager.autoPaused = true;
            player.pause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        MediaPlayer player = manager.player;
        if (player != null && manager.autoPaused) {
            manager.autoPaused = false;
            player.start();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        MediaPlayer player = manager.player;
        if (player != null) {
            player.release();
        }
        // Cleared even when the player was already null, so later pause and resume callbacks find
        // no released player to touch.
        manager.player = null;
    }
}
