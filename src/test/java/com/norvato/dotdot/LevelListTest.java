/*
 * Robolectric tests of the level list, which is reached by tapping the home screen's root layout.
 * The grid holds five items: a header drawable at position 0, then levels 1 to 4, so each level's
 * position equals its id. The tests tap the header, a locked level, an open level and a level
 * marked complete through the DAO, then check the toast, the navigation destination or the dialog
 * that follows.
 */
package com.norvato.dotdot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvato.dotdot.data.db.AppDatabase;
import com.norvato.dotdot.data.db.LevelEntity;
import com.norvato.dotdot.ui.activity.MainActivity;
import com.norvato.dotdot.ui.fragment.LevelListFragment;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelListTest {
    /**
     * Set by openList; the tests read it afterwards.
     */
    private MainActivity activity;

    private RecyclerView openList() {
        activity = Screens.startMain();
        activity.findViewById(ViewIds.rootLayout).performClick();
        // Waits until the list exists and its adapter holds all five items, so later taps do not
        // race the load.
        Screens.until(() -> activity.findViewById(ViewIds.recyclerView) != null
                && ((RecyclerView) activity.findViewById(ViewIds.recyclerView)).getAdapter().getItemCount() == 5);
        return activity.findViewById(ViewIds.recyclerView);
    }

    private void tap(RecyclerView list, int position) {
        // Scrolling first and then waiting for a holder ensures the row is laid out before it is
        // clicked.
        list.scrollToPosition(position);
        Screens.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.idle(100);
    }

    @Test
    public void gridShowsTheHeaderAndEveryLevel() {
        RecyclerView list = openList();
        LevelListFragment fragment = (LevelListFragment) Screens.current(activity);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_head_level_list, LevelListFragment.getItems(fragment).get(0));
        for (int id = 1; id <= 4; id++) {
            assertEquals(id, ((LevelEntity) LevelListFragment.getItems(fragment).get(id)).getId());
        }
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof SvgHolder);
    }

    @Test
    public void lockedLevelOnlyToasts() {
        RecyclerView list = openList();
        // Position 2 is level 2, which is expected to be locked in the starting data, so the tap
        // only shows a toast and the destination stays the list.
        tap(list, 2);
        assertEquals(App.getAppContext().getString(R.string.locked), ShadowToast.getTextOfLatestToast());
        assertEquals(ViewIds.levelListFragment, Screens.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void openLevelOpensTheLevelScreen() {
        RecyclerView list = openList();
        tap(list, 1);
        assertEquals(ViewIds.levelDetailFragment, Screens.nav(activity).getCurrentDestination().getId());
        // The destination's levelId argument carries the tapped level's id, here 1.
        assertEquals(1, Screens.nav(activity).getBackStackEntry(ViewIds.levelDetailFragment).getArguments().getInt("levelId"));
    }

    @Test
    public void completedLevelOpensTheReplayDialog() {
        RecyclerView list = openList();
        LevelDaoImpl dao = (LevelDaoImpl) AppDatabase.instance.getLevelDao();
        LevelEntity first = (LevelEntity) LevelListFragment.getItems((LevelListFragment) Screens.current(activity)).get(1);
        // Setting step to -1 makes isComplete true for this entry.
        first.setStep(-1);
        assertTrue(first.isComplete());
        // Runs the update on the io scheduler and blocks the test thread until it finishes.
        dao.updateLevel(first).subscribeOn(Schedulers.io()).blockingAwait();
        LevelListFragment fragment = (LevelListFragment) Screens.current(activity);
        // Waits until the fragment's own items show level 1 as complete, so the tap reads the
        // updated entry rather than the old one.
        Screens.until(() -> ((LevelEntity) LevelListFragment.getItems(fragment).get(1)).isComplete());
        tap(list, 1);
        // The replay dialog is looked up by its tag in the list fragment's child fragment manager.
        Fragment dialog = Screens.current(activity).getChildFragmentManager().findFragmentByTag("restart");
        assertTrue(dialog instanceof CancelableImageDialogFragment);
        assertEquals(ViewIds.levelListFragment, Screens.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void headerOpensNothingAndCloseGoesHome() {
        RecyclerView list = openList();
        tap(list, 0);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(ViewIds.levelListFragment, Screens.nav(activity).getCurrentDestination().getId());
        activity.findViewById(ViewIds.titleRightImage).performClick();
        Screens.idle(100);
        assertEquals(ViewIds.mainFragment, Screens.nav(activity).getCurrentDestination().getId());
    }
}
