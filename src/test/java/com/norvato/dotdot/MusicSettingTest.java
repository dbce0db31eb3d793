/*
 * Checks that the background track in MainActivity loops, plays while the music setting is on, and
 * pauses and resumes as the setting is flipped. The setting is changed on the Settings singleton
 * while the activity runs, and the activity's player must react to it without a restart.
 */
package com.norvato.dotdot;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import com.norvato.dotdot.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Alone in its class: Settings keeps the preferences of the first Application it sees, and
 * MainActivity listens on the current one, so the switch is heard only in a fresh JVM.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicSettingTest {
    @Test
    public void trackLoopsAndFollowsTheMusicSetting() {
        Settings.INSTANCE.setPlayMusic(true);
        MainActivity activity = Screens.startMain();
        MediaPlayer player = activity.mMusicManager.player;
        assertNotNull(player);
        assertTrue(player.isLooping());
        assertTrue(player.isPlaying());
        // No clock is idled between the change and the assertion, so the player reacts to the
        // setting immediately.
        Settings.INSTANCE.setPlayMusic(false);
        assertFalse(player.isPlaying());
        Settings.INSTANCE.setPlayMusic(true);
        assertTrue(player.isPlaying());
    }

}
