/*
 * Robolectric tests that a tap on the home screen's title-right image plays the click sound
 * through SoundPlayer's SoundPool and vibrates for 10 ms when both settings are on, and does
 * neither when both are off. start applies the settings, runs the launcher until the sound has
 * loaded, then opens the main activity.
 */
package com.norvato.dotdot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.norvato.dotdot.ui.activity.LauncherActivity;
import com.norvato.dotdot.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClickFeedbackTest {
    /** The launcher loads the click sound; then the home screen is shown. */
    private MainActivity start(boolean sounds, boolean vibration) {
        Screens.forgetSingletons();
        // Written before the launcher is built, so the screens created afterwards see these
        // values.
        Settings.INSTANCE.setPlaySounds(sounds);
        Settings.INSTANCE.setVibration(vibration);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // A sound id of 0 means the click sound has not loaded yet, and a tap before then could
        // not play it.
        Screens.until(() -> SoundPlayer.INSTANCE != null && SoundPlayer.INSTANCE.soundId != 0);
        return Screens.startMainKeeping();
    }

    private ShadowSoundPool pool() {
        return shadowOf(SoundPlayer.INSTANCE.soundPool);
    }

    private org.robolectric.shadows.ShadowVibrator vibrator() {
        // The shadow of the system vibrator records the duration and state of the last vibration.
        return shadowOf((Vibrator) App.getAppContext().getSystemService(Context.VIBRATOR_SERVICE));
    }

    @Test
    public void clickPlaysTheSoundAndVibrates() {
        MainActivity activity = start(true, true);
        activity.findViewById(ViewIds.titleRightImage).performClick();
        assertTrue(pool().wasResourcePlayed(R.raw.click));
        assertEquals(10L, vibrator().getMilliseconds());
    }

    @Test
    public void settingsOffMeanNoFeedback() {
        MainActivity activity = start(false, false);
        activity.findViewById(ViewIds.titleRightImage).performClick();
        assertFalse(pool().wasResourcePlayed(R.raw.click));
        assertFalse(vibrator().isVibrating());
    }
}
