/*
 * Factory that passes the stored LevelDaoProvider to a new StatsViewModel, letting
 * ViewModelProvider build a ViewModel whose constructor takes an argument.
 */
package com.norvato.dotdot;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class StatsViewModelFactory implements ViewModelProvider.Factory {
	public final LevelDaoProvider repository;

	@Override
	public ViewModel create(Class modelClass) {
		if (modelClass == null) {
			Intrinsics.throwParameterIsNullException("modelClass");
		}

		// The requested class is not compared, so any request yields a StatsViewModel.
		return new StatsViewModel(repository);
	}

	public StatsViewModelFactory(LevelDaoProvider repository) {
		super();
		if (repository == null) {
			Intrinsics.throwParameterIsNullException("repository");
		}

		this.repository = repository;
	}
}
