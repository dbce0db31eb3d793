/*
 * ViewModel that asks the DAO for the LiveData of all levels once, at construction, and hands that
 * same instance to every caller of getLevels.
 */
package com.norvato.dotdot;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;

public final class StatsViewModel extends ViewModel {
	public final LiveData levels;

	public final LiveData getLevels() {
		return levels;
	}

	public StatsViewModel(LevelDaoProvider levelRepository) {
		super();
		if (levelRepository == null) {
			Intrinsics.throwParameterIsNullException("levelRepository");
		}

		levels = ((LevelDaoImpl) levelRepository.dao).loadAllLevels();
	}
}
