/*
 * A Robolectric test that the launcher starts MainActivity and finishes itself once the splash is
 * over. It then builds that main activity from the same intent and saves a picture of its window
 * to target/home.png.
 */
package com.norvato.dotdot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.os.Looper;

import com.norvato.dotdot.ui.activity.LauncherActivity;
import com.norvato.dotdot.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
    @Test
    public void launcherOpensMainActivityAfterTheSplash() throws Exception {
        // frames come only as the clock moves, so the endless blink of the home screen cannot spin
        ShadowChoreographer.setPaused(true);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // the start-up work runs on the io scheduler; its result comes back through the main looper,
        // and the activity then waits for the rest of the second
        Intent next = null;
        // Each pass sleeps 20 ms of real time so the io thread can finish, then moves the main
        // looper on by 100 ms; 100 passes allow about 10 s of looper time.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // the home screen that the launcher opens, drawn to target/home.png
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Gives the new main activity's start-up work 100 ms of looper time before its views are
        // inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View home = main.getWindow().getDecorView();
        assertNotNull(home.findViewById(ViewIds.startImage));
        // The decor view must already have a nonzero size here, because createBitmap rejects a
        // zero width or height.
        Bitmap picture = Bitmap.createBitmap(home.getWidth(), home.getHeight(), Bitmap.Config.ARGB_8888);
        home.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target directory must exist or
        // opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
