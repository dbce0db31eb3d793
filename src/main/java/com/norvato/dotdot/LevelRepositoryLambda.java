/*
 * Builds, on demand, the LevelViewModelFactory for the level detail screen over the level DAO from
 * the app database.
 */
package com.norvato.dotdot;

import android.content.Context;

import com.norvato.dotdot.data.db.AppDatabase;
import com.norvato.dotdot.ui.fragment.LevelDetailFragment;

import kotlin.jvm.functions.Function0;

public final class LevelRepositoryLambda extends FunctionBase implements Function0 {
    public final LevelDetailFragment fragment;

    public LevelRepositoryLambda(LevelDetailFragment levelDetailFragment) {
        super(0);
        this.fragment = levelDetailFragment;
    }

    @Override
    public Object invoke() {
        // requireContext throws when the fragment is detached, so invoke only while it is
        // attached.
        Context requireContext = this.fragment.requireContext();
        // The database lookup uses the application context, not the fragment's context.
        return new LevelViewModelFactory(LevelDaoProvider.Companion.getInstance(AppDatabase.Companion.getDatabase(requireContext.getApplicationContext()).getLevelDao()));
    }
}
