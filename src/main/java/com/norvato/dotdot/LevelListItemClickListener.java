/*
 * Handles a tap on the level list by looking up the tapped item in the fragment's items. An entry
 * that is not a LevelEntity is ignored, such as the header inserted by LevelListLoadObserver. A
 * level is opened directly, refused with a toast when locked, or, when already complete, first
 * offered in a restart dialog whose LevelStartLambda does the navigation.
 */
package com.norvato.dotdot;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.Navigation;

import android.view.View;
import android.widget.Toast;

import com.norvato.dotdot.data.db.LevelEntity;
import com.norvato.dotdot.ui.fragment.LevelListFragment;

public final class LevelListItemClickListener implements ItemClickListener {
    public final LevelListFragment fragment;

    public LevelListItemClickListener(LevelListFragment levelListFragment) {
        this.fragment = levelListFragment;
    }

    @Override
    public void onItemClick(View view, int i) {
        Object obj = LevelListFragment.getItems(this.fragment).get(i);
        // Non-level entries become null and fall through without any action.
        if (!(obj instanceof LevelEntity)) {
            obj = null;
        }
        LevelEntity levelEntity = (LevelEntity) obj;
        if (levelEntity != null) {
            // With the TEST_MATERIAL build flag, lock and completion are skipped and any level
            // opens.
            if (BuildConfig.TEST_MATERIAL.booleanValue()) {
                Navigation.findNavController(view).navigate(LevelDetailNavActionsKt.actionToLevelDetail(levelEntity.getId()));
            } else if (levelEntity.isLock()) {
                Toast.makeText(App.getAppContext(), R.string.locked, Toast.LENGTH_SHORT).show();
            } else if (levelEntity.isComplete()) {
                // The dialog gets the level's name and SVG text, plus the callback that later
                // navigates from this item's view.
                CancelableImageDialogFragment dialog = new CancelableImageDialogFragment(levelEntity.getNameText(), levelEntity.getSvgText(), new LevelStartLambda(levelEntity, view));
                FragmentManager manager = this.fragment.getChildFragmentManager();
                // show the dialog with the "restart" tag
                dialog.dismissed = false;
                // These flags are set by hand because the dialog is added through a raw
                // transaction rather than through show.
                dialog.shownByMe = true;
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(dialog, "restart");
                // commit schedules the add, so the dialog appears on a later main-thread pass, not
                // inside this call.
                transaction.commit();
            } else {
                Navigation.findNavController(view).navigate(LevelDetailNavActionsKt.actionToLevelDetail(levelEntity.getId()));
            }
        }
    }
}
