/*
 * Robolectric tests that play the level screen the way a user would. Each screen test starts a
 * fresh MainActivity and navigates to the level detail destination with a "levelId" argument. It
 * then taps the dot view at the coordinates of its current dot until the view reports completion,
 * and checks the screen, the stored LevelEntity and the files written. The helpers share the
 * activity field, so openLevel or Screens.startMain must run before step, currentDot or a
 * findViewById on it. Three tests instead exercise PathDotExtractor, FrameView and SvgRenderer
 * directly, with no screen.
 */
package com.norvato.dotdot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norvato.dotdot.data.db.AppDatabase;
import com.norvato.dotdot.data.db.LevelEntity;
import com.norvato.dotdot.ui.activity.MainActivity;
import com.norvato.dotdot.ui.fragment.LevelDetailFragment;
import com.norvato.dotdot.widget.DotView;
import com.norvato.dotdot.widget.frame.FrameView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelPlayTest {
    /**
     * Replaced at the start of every screen test; step() and currentDot() read the dot view
     * through it.
     */
    private MainActivity activity;


    /**
     * Waits until the dot view exists and reports a positive step, which shows the level has
     * loaded, then lets 1100 ms more of clock run before returning the view.
     */
    private DotView openLevel(int id) {
        activity = Screens.startMain();
        Bundle arguments = new Bundle();
        arguments.putInt("levelId", id);
        Screens.nav(activity).navigate(ViewIds.levelDetailFragment, arguments);
        Screens.until(() -> step() > 0);
        Screens.idle(1100);
        return activity.findViewById(ViewIds.dotView);
    }

    /** The step of the level screen's dot view; -2 while there is none. */
    private int step() {
        DotView dots = activity.findViewById(ViewIds.dotView);
        return dots == null ? -2 : dots.getStep();
    }

    /**
     * Coordinates are in the view's own space, because the events go straight to its
     * dispatchTouchEvent rather than through the window.
     */
    static void tapAt(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 10 ms apart make a plain tap; the 250 ms of clock
        // afterwards let the view's reaction to it run.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle(250);
    }

    /** The level as the database holds it now. */
    static LevelEntity stored(int id) {
        // A one-element array lets the lambda below store the value, since a lambda may only
        // capture effectively final locals.
        Object[] found = new Object[1];
        ((LevelDaoImpl) AppDatabase.Companion.getDatabase(App.getAppContext()).getLevelDao()).loadLevelById(id).observeForever(level -> found[0] = level);
        // LiveData delivers on the main thread, and until keeps idling the main looper, so the
        // observer gets its turn. If nothing arrives within ten seconds, null is returned.
        Screens.until(() -> found[0] != null);
        return (LevelEntity) found[0];
    }

    /**
     * Level 1 is played to its end: every tap hits the current dot, so each one advances the step
     * until isCompleted is true.
     */
    @Test
    public void firstLevelPlaysThroughToTheNextOne() {
        DotView dots = openLevel(1);
        assertEquals("Level 1", ((TextView) activity.findViewById(ViewIds.levelText)).getText().toString());
        int count = dots.getDots().size();
        assertTrue(count >= 4);
        assertEquals(1, dots.getStep());
        while (!dots.isCompleted()) {
            Dot current = dots.currentDot;
            tapAt(dots, current.point.x, current.point.y);
        }
        Screens.idle(400);
        Screens.settle();
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.completeGroup).getVisibility());
        assertEquals(100, ((ProgressBar) activity.findViewById(ViewIds.progressBar)).getProgress());
        Button next = activity.findViewById(ViewIds.nextButton);
        assertEquals(App.getAppContext().getString(R.string.next_level), next.getText().toString());
        // A step of -1 is how the store marks a completed level, and finishing level 1 unlocks
        // level 2.
        assertEquals(-1, stored(1).getStep());
        assertFalse(stored(2).isLock());
        // once saved, the completed level is not started over
        Screens.settle();
        assertTrue(dots.isCompleted());
        next.performClick();
        // The next button switches the screen to level 2 in place, so the test polls the title
        // text until it changes.
        Screens.until(() -> "Level 2".equals(((TextView) activity.findViewById(ViewIds.levelText)).getText().toString()));
        assertEquals("Level 2", ((TextView) activity.findViewById(ViewIds.levelText)).getText().toString());
        // Moving on also records level 2 as the last level played.
        assertEquals(2, Settings.INSTANCE.getLastLevelId());
    }

    /**
     * The path turns at (100, 100), (200, 0) and (210, 5) and ends at (300, 100). The last turn
     * lies about 11.2 from (200, 0), so it is dropped, and the end point gets no dot either. That
     * leaves three dots, numbered from 1, at x = 0, 100 and 200.
     */
    @Test
    public void dotsSitAtTheStartAndAtEachFarTurn() {
        android.graphics.Path zigzag = new android.graphics.Path();
        zigzag.moveTo(0, 0);
        zigzag.lineTo(100, 100);
        zigzag.lineTo(200, 0);
        zigzag.lineTo(210, 5);
        zigzag.lineTo(300, 100);
        java.util.List<Dot> dots = new PathDotExtractor().extractDots(new SvgPath(zigzag, new android.graphics.Paint()));
        // the turn at (210, 5) is within 20 of the one before it, so it gets no dot
        assertEquals(3, dots.size());
        assertEquals(0f, dots.get(0).point.x, 0.5f);
        assertEquals(100f, dots.get(1).point.x, 0.5f);
        assertEquals(200f, dots.get(2).point.x, 0.5f);
        assertEquals(2, dots.get(1).number);
    }

    /**
     * A tap 100 px off in each direction is ignored and leaves the step at 1, while one 2 px off
     * still counts and moves it to 2.
     */
    @Test
    public void tapOutsideTheHitSquareDoesNothing() {
        DotView dots = openLevel(1);
        Dot current = dots.currentDot;
        tapAt(dots, current.point.x + 100, current.point.y + 100);
        assertEquals(1, dots.getStep());
        tapAt(dots, current.point.x + 2, current.point.y - 2);
        assertEquals(2, dots.getStep());
    }

    @Test
    public void leavingSavesTheStepAndReopeningResumesThere() {
        DotView dots = openLevel(1);
        tapAt(dots, dots.currentDot.point.x, dots.currentDot.point.y);
        tapAt(dots, dots.currentDot.point.x, dots.currentDot.point.y);
        activity.findViewById(ViewIds.titleLeftImage).performClick();
        Screens.settle();
        assertFalse(dots.focusAnimator.isStarted());
        assertEquals(3, stored(1).getStep());
        assertTrue(new java.io.File(CacheDirectory.getCacheDirPath(), "1.png").exists());
        Bundle arguments = new Bundle();
        arguments.putInt("levelId", 1);
        // Navigating to the same level again must come back at step 3 rather than at the start.
        Screens.nav(activity).navigate(ViewIds.levelDetailFragment, arguments);
        Screens.until(() -> step() > 0);
        assertEquals(3, ((DotView) activity.findViewById(ViewIds.dotView)).getStep());
        // a new view of the same screen draws the level again at the step it had
        tapAt(activity.findViewById(ViewIds.dotView), currentDot().point.x, currentDot().point.y);
        Fragment screen = Screens.current(activity);
        // Detaching destroys the fragment's view and attaching builds a new one, and commitNow
        // runs each transaction before returning. The step taken just before, from 3 to 4, must
        // survive this.
        screen.getParentFragmentManager().beginTransaction().detach(screen).commitNow();
        screen.getParentFragmentManager().beginTransaction().attach(screen).commitNow();
        Screens.until(() -> step() > 0);
        assertEquals(4, step());
    }

    private Dot currentDot() {
        return ((DotView) activity.findViewById(ViewIds.dotView)).currentDot;
    }

    /**
     * Frame 1 is asked for with a 500 ms delay and frame 0 right after with none. The final frame
     * being 0 shows that the later request wins over the earlier, delayed one.
     */
    @Test
    public void frameRequestsRunInTheirOrderAndOutliveADetach() {
        openLevel(1);
        FrameView frames = activity.findViewById(ViewIds.frameView);
        frames.setFrame(1, 500L);
        frames.setFrame(0, 0L);
        Screens.idle(2000);
        assertEquals(0, frames.getCurrentFrame());
        // a delayed request still pending when the view leaves its window runs once it is back
        ViewGroup parent = (ViewGroup) frames.getParent();
        int index = parent.indexOfChild(frames);
        // This request is still pending when the view is removed. After 1000 ms off the window and
        // 2000 ms back on it, frame 1 is shown, so the request was not lost.
        frames.setFrame(1, 500L);
        parent.removeView(frames);
        Screens.idle(1000);
        parent.addView(frames, index);
        Screens.idle(2000);
        assertEquals(1, frames.getCurrentFrame());
    }

    /**
     * The SVG is 100 by 50 and is drawn into 200 by 100, a scale of 2. The path's end at (100, 50)
     * must therefore land at (200, 100).
     */
    @Test
    public void svgWithoutAViewBoxIsFittedByItsSize() {
        SvgRenderer renderer = new SvgRenderer();
        renderer.loadSvg("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"100\" height=\"50\"><path d=\"M0 0 L100 50\" stroke=\"#000\"/></svg>");
        renderer.render(200, 100, 0f, new SvgRecordingCanvas(renderer, 200, 100, 0f));
        android.graphics.RectF bounds = new android.graphics.RectF();
        renderer.paths.get(0).computeBounds(bounds, true);
        assertEquals(200f, bounds.right, 1f);
        assertEquals(100f, bounds.bottom, 1f);
    }

    /**
     * Level 4 is unlocked in the database first; blockingAwait on the io scheduler makes sure the
     * update is done before the screen loads the level.
     */
    @Test
    public void lastLevelOffersTheWayBack() {
        activity = Screens.startMain();
        Screens.settle();
        LevelEntity last = stored(4);
        last.setLock(false);
        ((LevelDaoImpl) AppDatabase.instance.getLevelDao()).updateLevel(last)
                .subscribeOn(Schedulers.io()).blockingAwait();
        Bundle arguments = new Bundle();
        arguments.putInt("levelId", 4);
        Screens.nav(activity).navigate(ViewIds.levelDetailFragment, arguments);
        Screens.until(() -> step() > 0);
        DotView dots = activity.findViewById(ViewIds.dotView);
        while (!dots.isCompleted()) {
            tapAt(dots, dots.currentDot.point.x, dots.currentDot.point.y);
        }
        Screens.idle(400);
        Screens.settle();
        Button next = activity.findViewById(ViewIds.nextButton);
        // After the last level the next button offers the way back instead of another level, and
        // pressing it returns to the main destination.
        assertEquals(App.getAppContext().getString(R.string.go_back), next.getText().toString());
        next.performClick();
        Screens.settle();
        assertEquals(ViewIds.mainFragment, Screens.nav(activity).getCurrentDestination().getId());
    }

    /**
     * External storage is marked mounted so the picture can be written.
     */
    @Test
    public void completedLevelSavesAndSharesItsPicture() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        DotView dots = openLevel(1);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        while (!dots.isCompleted()) {
            tapAt(dots, dots.currentDot.point.x, dots.currentDot.point.y);
        }
        Screens.idle(400);
        assertEquals(-1, stored(1).getStep());
        Screens.settle();
        activity.findViewById(ViewIds.downloadView).performClick();
        // The toast reads the saved string, then ": ", then the file path, so the path is cut out
        // of it and the file is read back.
        String saved = App.getAppContext().getString(R.string.saved) + ": ";
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        assertTrue(toast.startsWith(saved));
        byte[] png = java.nio.file.Files.readAllBytes(new java.io.File(toast.substring(saved.length())).toPath());
        android.graphics.Bitmap picture = android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length);
        // the drawn path: a pixel halfway between the first two dots, away from both
        Dot first = dots.getDots().get(0);
        Dot second = dots.getDots().get(1);
        // The pixel midway between the first two dots is away from both dots, so a non-zero alpha
        // there shows that the line joining them was drawn into the saved picture.
        int halfway = picture.getPixel((int) ((first.point.x + second.point.x) / 2), (int) ((first.point.y + second.point.y) / 2));
        assertTrue(android.graphics.Color.alpha(halfway) > 0);
        activity.findViewById(ViewIds.shareView).performClick();
        // Sharing starts a chooser whose wrapped intent carries an image type.
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((android.content.Intent) chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getType());
    }

    /**
     * Robolectric only records a permission request, so the test hands the denied result to the
     * level fragment itself and expects the permission-denied toast.
     */
    @Test
    public void levelScreenAsksForTheStoragePermissionAndSaysWhenDenied() {
        openLevel(1);
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(ViewIds.downloadView).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        Fragment screen = Screens.current(activity);
        screen.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(App.getAppContext().getString(R.string.permission_denied), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
