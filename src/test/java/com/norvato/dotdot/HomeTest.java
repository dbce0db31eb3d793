/*
 * Robolectric tests of the home screen, each starting from a fresh main activity: the title icons,
 * a tap on the root layout, the blinking start image and the back button. Navigation is checked
 * through the NavController's current destination after the looper has been advanced a little.
 */
package com.norvato.dotdot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.norvato.dotdot.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    @Test
    public void settingsIconOpensSettings() {
        MainActivity activity = Screens.startMain();
        assertEquals(ViewIds.mainFragment, Screens.nav(activity).getCurrentDestination().getId());
        activity.findViewById(ViewIds.titleRightImage).performClick();
        // Advances the clock so the click's work has run before the destination is read.
        Screens.idle(100);
        assertEquals(ViewIds.settingsFragment, Screens.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void tapOnTheScreenOpensTheLevelList() {
        MainActivity activity = Screens.startMain();
        activity.findViewById(ViewIds.rootLayout).performClick();
        Screens.idle(100);
        assertEquals(ViewIds.levelListFragment, Screens.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void leftButtonShowsTheRemoveBar() {
        MainActivity activity = Screens.startMain();
        activity.findViewById(ViewIds.titleLeftImage).performClick();
        Screens.idle(500);
        // The snackbar's text view is found by the Material library's id, not the app's.
        TextView bar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("remove", bar.getText().toString());
    }

    @Test
    public void startImageKeepsBlinking() {
        MainActivity activity = Screens.startMain();
        android.view.View image = activity.findViewById(ViewIds.startImage);
        // fade out after a second, fade back in half a second later, and again
        Screens.idle(1500);
        assertEquals(0f, image.getAlpha(), 0.01f);
        Screens.idle(900);
        assertEquals(1f, image.getAlpha(), 0.01f);
        Screens.idle(1500);
        assertEquals(0f, image.getAlpha(), 0.01f);
    }

    @Test
    public void blinkEndsWithTheHomeScreensView() {
        MainActivity activity = Screens.startMain();
        android.view.View image = activity.findViewById(ViewIds.startImage);
        activity.findViewById(ViewIds.titleRightImage).performClick();
        // the step under way ends; after it nothing runs on the old view
        Screens.idle(2500);
        float alpha = image.getAlpha();
        for (int i = 0; i < 12; i++) {
            Screens.idle(200);
            assertEquals(alpha, image.getAlpha(), 0.01f);
        }
    }

    @Test
    public void backLeavesTheGame() {
        MainActivity activity = Screens.startMain();
        // Back on the home screen finishes the activity rather than popping a destination.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
