/*
 * Builds, on demand, the StatsViewModelFactory for the level list over the level DAO from the app
 * database.
 */
package com.norvato.dotdot;

import android.content.Context;

import com.norvato.dotdot.data.db.AppDatabase;
import com.norvato.dotdot.ui.fragment.LevelListFragment;

import kotlin.jvm.functions.Function0;

public final class LevelListRepositoryLambda extends FunctionBase implements Function0 {
    public final LevelListFragment fragment;

    public LevelListRepositoryLambda(LevelListFragment levelListFragment) {
        super(0);
        this.fragment = levelListFragment;
    }

    @Override
    public Object invoke() {
        // requireContext throws if the fragment is not attached, so this must only be invoked
        // while it is.
        Context requireContext = this.fragment.requireContext();
        // The database is looked up with the application context rather than the fragment's
        // context.
        return new StatsViewModelFactory(LevelDaoProvider.Companion.getInstance(AppDatabase.Companion.getDatabase(requireContext.getApplicationContext()).getLevelDao()));
    }
}
