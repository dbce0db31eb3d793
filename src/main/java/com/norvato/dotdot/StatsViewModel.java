package com.norvato.dotdot;

public final class StatsViewModel extends ViewModel {
	public final LevelObservable levels;

	public final LevelObservable getLevels() {
		return levels;
	}

	public StatsViewModel(LevelDaoProvider levelRepository) {
		super();
		if (levelRepository == null) {
			Intrinsics.throwParameterIsNullException("levelRepository");
		}

		// Loaded once at construction; every getLevels call returns this same observable.
		levels = ((LevelDaoImpl) levelRepository.dao).loadAllLevels();
	}
}
