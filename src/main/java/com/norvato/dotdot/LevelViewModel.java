package com.norvato.dotdot;

import com.norvato.dotdot.data.db.LevelEntity;

public final class LevelViewModel extends ViewModel {
	public final LevelDaoProvider repository;

	/**
	 * The dao must be a LevelDaoImpl, or this cast throws ClassCastException.
	 */
	public final LevelObservable getLevel(int id) {
		return ((LevelDaoImpl) repository.dao).loadLevelById(id);
	}

	public final void saveLevel(final LevelEntity level) {
		// A null level throws before any write is scheduled.
		if (level == null) {
			Intrinsics.throwParameterIsNullException("level");
		}

		// Fire-and-forget write on a background scheduler.
		((LevelDaoImpl) repository.dao).updateLevel(level).subscribeOn(Schedulers.io()).subscribe();
	}

	public LevelViewModel(LevelDaoProvider levelRepository) {
		super();
		if (levelRepository == null) {
			Intrinsics.throwParameterIsNullException("levelRepository");
		}

		repository = levelRepository;
	}
}
