package com.norvato.dotdot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvato.dotdot.data.db.AppDatabase;
import com.norvato.dotdot.data.db.LevelEntity;
import com.norvato.dotdot.ui.activity.MainActivity;
import com.norvato.dotdot.ui.fragment.LevelDetailFragment;
import com.norvato.dotdot.widget.DotView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelPlayTest {
    private MainActivity activity;

    private DotView openLevel(int id) {
        activity = Screens.startMain();
        Bundle arguments = new Bundle();
        arguments.putInt("levelId", id);
        Screens.nav(activity).navigate(ViewIds.levelDetailFragment, arguments);
        Screens.settle();
        Screens.idle(1100);
        return activity.findViewById(ViewIds.dotView);
    }

    static void tapAt(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle(250);
    }

    /** The level as the database holds it now. */
    static LevelEntity stored(int id) {
        Object[] found = new Object[1];
        ((LevelDaoImpl) AppDatabase.instance.getLevelDao()).loadLevelById(id).observeForever(level -> found[0] = level);
        Screens.settle();
        return (LevelEntity) found[0];
    }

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
        assertEquals(-1, stored(1).getStep());
        assertFalse(stored(2).isLock());
        next.performClick();
        Screens.settle();
        Screens.idle(1100);
        assertEquals("Level 2", ((TextView) activity.findViewById(ViewIds.levelText)).getText().toString());
        assertEquals(2, Settings.INSTANCE.getLastLevelId());
    }
}
