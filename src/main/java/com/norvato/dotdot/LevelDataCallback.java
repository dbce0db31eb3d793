/*
 * Observes LiveData of levels for a LevelDetailFragment and handles only the first value. Kind 0
 * loads the current level, binds it and finishes setup; kind 1 stores the next level ahead of
 * time. Each path calls removeObservers on target with the fragment as owner, which drops every
 * observer that fragment holds there, so later emissions are not seen.
 */
package com.norvato.dotdot;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.norvato.dotdot.data.db.LevelEntity;
import com.norvato.dotdot.ui.fragment.LevelDetailFragment;

import timber.log.Timber;

public final class LevelDataCallback implements Observer<Object> {
    public final Object target;
    public final Object fragment;
    public final int kind;

    @Override
    public final void onChanged(final Object it) {
        switch (this.kind) {
            case 0: {
                final LevelEntity currLevel = (LevelEntity) it;
                String message = "initData currLevel: " + currLevel;
                Timber.d(message);
                LevelDetailFragment.setCurrentLevel((LevelDetailFragment) this.fragment, currLevel);
                LevelDetailFragment detailFragment = (LevelDetailFragment) this.fragment;
                NullChecks.checkNotNull(currLevel, "level");
                LevelDetailFragment.bindLevel(detailFragment, currLevel);
                ((LiveData) this.target).removeObservers((LevelDetailFragment) this.fragment);
                // Runs after the level is bound and the observers are removed, so follow-up setup
                // sees the bound level and runs once.
                LevelDetailFragment.afterInitData((LevelDetailFragment) this.fragment);
                break;
            }
            case 1: {
                final LevelEntity nextLevel = (LevelEntity) it;
                String message = "preloadNextLevelData: " + nextLevel;
                Timber.d(message);
                LevelDetailFragment.setNextLevel((LevelDetailFragment) this.fragment, nextLevel);
                ((LiveData) this.target).removeObservers((LevelDetailFragment) this.fragment);
                break;
            }
            default:
                throw null;
        }
    }

    /**
     * The second argument becomes the fragment and the third the LiveData being observed.
     */
    public LevelDataCallback(final int kind, final Object o, final Object target) {
        this.kind = kind;
        this.fragment = o;
        this.target = target;
    }
}
