/*
 * Tests the settings screen, which is reached from the home screen's right title button and lists
 * seven rows. Rows 0 to 2 are the music, sounds and vibration switches, row 4 shares a store link
 * chosen by the default locale, row 5 opens About, and row 6 opens the privacy page. The switches
 * read and write the Settings singleton directly, so the tests set its values before opening the
 * screen and read them back afterward.
 */
package com.norvato.dotdot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvato.dotdot.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    private MainActivity activity;

    private RecyclerView openSettings() {
        activity = Screens.startMain();
        activity.findViewById(ViewIds.titleRightImage).performClick();
        Screens.idle(200);
        return activity.findViewById(ViewIds.recyclerView);
    }

    /**
     * The row must already have a view holder, which holds for all seven rows here, otherwise this
     * call would throw.
     */
    private void tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.idle(100);
    }

    /**
     * Checks that the last started activity is a chooser around a plain-text send, and returns the
     * text being shared.
     */
    private String sharedText() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Preferences are set before the screen opens, so the switches show them. Tapping row 1 turns
     * sounds off, and checking the vibration switch directly writes true.
     */
    @Test
    public void switchesShowAndStoreTheSettings() {
        Settings.INSTANCE.setPlaySounds(true);
        Settings.INSTANCE.setVibration(false);
        RecyclerView list = openSettings();
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(App.getAppContext().getString(R.string.music),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.itemText)).getText().toString());
        Switch vibration = list.findViewHolderForAdapterPosition(2).itemView.findViewById(ViewIds.itemSwitch);
        assertFalse(vibration.isChecked());
        tapRow(list, 1);
        assertFalse(Settings.INSTANCE.isPlaySounds());
        vibration.setChecked(true);
        assertTrue(Settings.INSTANCE.isVibration());
    }

    @Test
    public void shareSendsTheStoreLink() {
        // The link depends on the JVM's default locale, so it is set before the screen builds the
        // share text.
        Locale.setDefault(Locale.US);
        tapRow(openSettings(), 4);
        assertTrue(sharedText().contains("https://play.google.com/store/apps/details?id=com.norvato.dotdot"));
    }

    /**
     * Under the China locale, the shared text carries an https link that does not point at the
     * Play store.
     */
    @Test
    public void shareInChinaSendsTheOtherLink() {
        Locale.setDefault(Locale.CHINA);
        tapRow(openSettings(), 4);
        String text = sharedText();
        assertFalse(text.contains("play.google.com"));
        assertTrue(text.contains("https://"));
    }

    /**
     * About shows its title and version, and the left title button returns to the settings list.
     */
    @Test
    public void aboutShowsTheVersionAndGoesBack() {
        tapRow(openSettings(), 5);
        assertEquals(ViewIds.aboutFragment, Screens.nav(activity).getCurrentDestination().getId());
        assertEquals("About", ((TextView) activity.findViewById(ViewIds.titleText)).getText().toString());
        assertEquals("V1.0.0", ((TextView) activity.findViewById(ViewIds.versionText)).getText().toString());
        activity.findViewById(ViewIds.titleLeftImage).performClick();
        Screens.idle(100);
        assertEquals(ViewIds.settingsFragment, Screens.nav(activity).getCurrentDestination().getId());
    }

    /**
     * The privacy row opens an https page in another activity, and the right title button then
     * goes straight back to the home destination.
     */
    @Test
    public void privacyPolicyOpensItsPageAndCloseGoesHome() {
        tapRow(openSettings(), 6);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("https://"));
        activity.findViewById(ViewIds.titleRightImage).performClick();
        Screens.idle(100);
        assertEquals(ViewIds.mainFragment, Screens.nav(activity).getCurrentDestination().getId());
    }
}
