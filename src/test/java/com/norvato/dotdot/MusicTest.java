/*
 * Tests the music player's lifecycle handling and the splash timing of LauncherActivity.
 * MusicManager holds the MediaPlayer, and MusicLifecycleObserver pauses and resumes it with the
 * screen. ShadowMediaPlayer gets a 60 s duration with no prepare delay, so a player can prepare
 * and play under Robolectric. The launcher tests clear the singletons and pause the choreographer
 * themselves, because they build an activity other than MainActivity.
 */
package com.norvato.dotdot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.norvato.dotdot.ui.activity.LauncherActivity;
import com.norvato.dotdot.ui.activity.MainActivity;
import com.norvato.dotdot.util.MusicLifecycleObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicTest {
    @Test
    public void musicOffKeepsTheTrackSilent() {
        Settings.INSTANCE.setPlayMusic(false);
        MainActivity activity = Screens.startMain();
        assertFalse(activity.mMusicManager.player.isPlaying());
    }

    /**
     * The activity is built through an ActivityController instead of Screens.startMain, so the
     * test can drive pause, resume and destroy itself. Destroying the activity releases the player
     * and drops it from the manager.
     */
    @Test
    public void pauseAndResumeOfTheScreenPauseAndResumeTheMusic() {
        Screens.forgetSingletons();
        ShadowChoreographer.setPaused(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Settings.INSTANCE.setPlayMusic(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MediaPlayer player = controller.get().mMusicManager.player;
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
        controller.pause().stop().destroy();
        assertNull(controller.get().mMusicManager.player);
    }

    /**
     * The manager has just been built and never started, so the pause finds nothing playing, and
     * the resume that follows must not start playback.
     */
    @Test
    public void observerResumesOnlyWhatItPaused() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MusicManager manager = new MusicManager(App.getAppContext(), R.raw.april);
        MusicLifecycleObserver observer = new MusicLifecycleObserver(manager);
        observer.onPause();
        observer.onResume();
        assertFalse(manager.player.isPlaying());
    }

    /**
     * The launcher's own start-up navigation is allowed to finish first. Its started activities
     * are then cleared, so only the result of the explicit call below is seen.
     */
    @Test
    public void splashWaitsForTheRestOfTheSecond() {
        Screens.forgetSingletons();
        ShadowChoreographer.setPaused(true);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // the launcher's own start-up goes first
        Screens.until(() -> SoundPlayer.INSTANCE != null && SoundPlayer.INSTANCE.soundId != 0);
        Screens.idle(1100);
        shadowOf(activity).clearNextStartedActivities();
        // With 300 ms of the second already gone, about 700 ms remain. After 650 ms nothing has
        // started yet, and by 750 ms MainActivity has.
        activity.navigateAfterSplash(System.currentTimeMillis() - 300);
        Screens.idle(650);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Screens.idle(100);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void slowStartOpensTheGameAtOnce() {
        Screens.forgetSingletons();
        ShadowChoreographer.setPaused(true);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Five seconds have already passed, which is beyond the wait, so the game opens within one
        // 16 ms frame.
        activity.navigateAfterSplash(System.currentTimeMillis() - 5000);
        Screens.idle(16);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
