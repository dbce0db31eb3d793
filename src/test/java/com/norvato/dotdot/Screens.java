/*
 * Test helpers that start MainActivity under Robolectric and drive both clocks the tests depend
 * on: the looper's simulated clock and real time for the app's io threads. forgetSingletons must
 * run before each new activity, because every test gets a new Application while app singletons
 * would still point at the old one. until repeatedly calls settle, which alternates real sleeps
 * with simulated frames, so results posted back from background work get a chance to run. nav and
 * current look up the navigation controller and the fragment currently on screen.
 */
package com.norvato.dotdot;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.norvato.dotdot.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Starts the game's screens under Robolectric and lets its clock run. */
final class Screens {
    private Screens() {
    }

    /**
     * Waits until no io thread of the app (Rx's, Room's) is running, so that work a test started
     * does not draw on the graphics runtime while the next test starts.
     */
    static void awaitBackgroundWork() {
        // Polls through until, so the main looper keeps running while it waits; a thread still
        // busy after ten seconds is waited on no longer.
        until(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(thread ->
                (thread.getName().startsWith("RxCachedThreadScheduler") || thread.getName().startsWith("arch_disk_io"))
                        && thread.getState() == Thread.State.RUNNABLE));
    }

    /** Frames come only as the clock moves, so the endless blink of the home screen cannot spin. */
    static MainActivity startMain() {
        forgetSingletons();
        return startMainKeeping();
    }

    /** Starts MainActivity with the singletons that this test has made so far. */
    static MainActivity startMainKeeping() {
        // With the choreographer paused, frames are produced only when the looper clock is
        // advanced.
        ShadowChoreographer.setPaused(true);
        // Every media source reports a 60 s duration and prepares with no delay, so the music
        // player can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the first 100 ms of frames run so the home screen has drawn before the test uses
        // it.
        idle(100);
        return activity;
    }

    /** Moves the clock frame by frame, so animations run as they would on screen. */
    /** Each test has a new Application: the singletons of the one before must not be reused. */
    static void forgetSingletons() {
        // Background work is allowed to end first, so no query is still running against the
        // database that is about to be closed.
        awaitBackgroundWork();
        if (com.norvato.dotdot.data.db.AppDatabase.instance != null) {
            com.norvato.dotdot.data.db.AppDatabase.instance.close();
        }
        // The database is closed before being dropped, so the next lookup builds a new one on the
        // current Application rather than reusing the old connection.
        com.norvato.dotdot.data.db.AppDatabase.instance = null;
        LevelDaoProvider.INSTANCE = null;
        SoundPlayer.INSTANCE = null;
        Vibrator.INSTANCE = null;
    }

    /**
     * Advances in steps of at most 16 ms. For example, idle(100) makes six steps of 16 ms and a
     * last one of 4 ms, so frame callbacks and delayed messages due in between run in time order.
     */
    static void idle(long millis) {
        for (long passed = 0; passed < millis; passed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - passed)));
        }
    }

    /** Lets work on the io scheduler finish, then runs what it posted to the main thread. */
    static void settle() {
        // Ten rounds of a 30 ms real sleep followed by 50 ms of looper clock: 300 ms of wall time
        // and 500 ms of simulated time.
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(50);
        }
    }

    /** Lets the clock and the io scheduler run until done holds, for at most ten seconds. */
    static void until(java.util.function.BooleanSupplier done) {
        // The limit is wall-clock time. When it runs out, until returns without failing, and the
        // caller's next assertion reports the state it reached.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            settle();
        }
    }

    static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, ViewIds.nav_host_fragment);
    }

    /**
     * Returns the destination fragment currently shown inside the navigation host.
     */
    static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
