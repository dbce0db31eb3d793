/*
 * Routes view clicks to the screen code chosen by kind, casting owner to the panel or fragment
 * that case expects. Kinds 0 to 2 act on a ClickablePanel, 3 on the about screen and 4 to 9 on
 * level detail. Kind 10 acts on the level list, 11 to 13 on the main screen and 14 on settings. A
 * mismatched owner type fails with ClassCastException at click time, and an unknown kind throws a
 * NullPointerException.
 */
package com.norvato.dotdot;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.norvato.dotdot.ui.fragment.AboutFragment;
import com.norvato.dotdot.ui.fragment.LevelDetailFragment;
import com.norvato.dotdot.ui.fragment.LevelListFragment;
import com.norvato.dotdot.ui.fragment.MainFragment;
import com.norvato.dotdot.ui.fragment.SettingFragment;
import com.norvato.dotdot.widget.DotView;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                ClickablePanelActions.onPositiveClick((ClickablePanel) this.owner);
                break;
            case 1:
                ClickablePanelActions.onNegativeClick((ClickablePanel) this.owner);
                break;
            case 2:
                // Fetches the panel's listener and passes the panel itself back to it.
                ClickablePanel.getListener((ClickablePanel) this.owner).onPanelClick((ClickablePanel) this.owner);
                break;
            case 3:
                ((AboutFragment) this.owner).onBackClick();
                break;
            case 4:
                ((LevelDetailFragment) this.owner).onBackClick();
                break;
            case 5:
                // Reads the current step from the cached dotView and moves the fragment one step
                // on; for example, step 2 goes to step 3.
                LevelDetailFragment.goToStep((LevelDetailFragment) this.owner, ((DotView) ((LevelDetailFragment) this.owner).findCachedViewById(R.id.dotView)).getStep() + 1);
                break;
            case 6:
                LevelDetailClickHandler.handlePrimaryClick((LevelDetailFragment) this.owner);
                break;
            case 7:
                LevelDetailClickHandler.handleSecondaryClick((LevelDetailFragment) this.owner);
                break;
            case 8:
                LevelDetailFragment.onReplayClick((LevelDetailFragment) this.owner);
                break;
            case 9:
                // Goes back through the navigation controller, not through the fragment's own
                // onBackClick as kind 4 does.
                NavHostFragment.findNavController((LevelDetailFragment) this.owner).navigateUp();
                break;
            case 10:
                ((LevelListFragment) this.owner).onBackClick();
                break;
            case 11:
                MainFragment.onPlayClick((MainFragment) this.owner);
                break;
            case 12:
                MainFragment.onSettingsClick((MainFragment) this.owner);
                break;
            case 13:
                MainFragment.onAboutClick((MainFragment) this.owner);
                break;
            case 14:
                ((SettingFragment) this.owner).onBackClick();
                break;
            default:
                throw null;
        }
    }

    /**
     * Both arguments are stored as given; owner is cast only when a click arrives.
     */
    public ClickDispatcher(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
