/*
 * Navigation from the level list to the level detail screen, carrying levelId, which defaults to
 * -1. Equality, hashing and text depend only on levelId.
 */
package com.norvato.dotdot;

import android.os.Bundle;
import androidx.navigation.NavDirections;

public final class LevelListToDetailAction implements NavDirections {
    public final int levelId;

    public LevelListToDetailAction() {
        this(-1);
    }

    public LevelListToDetailAction(int i) {
        this.levelId = i;
    }

    /** The level id goes to the level screen as its levelId argument. */
    public Bundle getArguments() {
        // The "levelId" key must match the one LevelDetailArgsKt.fromBundle reads: id 12 here
        // arrives as LevelDetailFragmentArgs with levelId 12.
        Bundle arguments = new Bundle();
        arguments.putInt("levelId", this.levelId);
        return arguments;
    }

    public int getActionId() {
        // This action id must exist in the navigation graph or navigate fails.
        return R.id.action_levelListFragment_to_levelDetailFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LevelListToDetailAction) {
                // A non-null result from the conditional means the two levelIds are equal.
                if ((this.levelId == ((LevelListToDetailAction) obj).levelId ? 1 : null) != null) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal actions get equal hashes, since the hash is levelId itself.
        return Integer.valueOf(this.levelId).hashCode();
    }

    @Override
    public final String toString() {
        return "ActionLevelListFragmentToLevelDetailFragment(levelId=" + this.levelId + ")";
    }
}
