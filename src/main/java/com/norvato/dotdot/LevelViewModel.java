/*
 * ViewModel that reaches level rows through the LevelDaoImpl held by a LevelDaoProvider: a
 * LiveData for one level, a blocking check for a following level, and a background save.
 */
package com.norvato.dotdot;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;

import com.norvato.dotdot.data.db.LevelEntity;

public final class LevelViewModel extends ViewModel {
	public final LevelDaoProvider repository;

	public final LiveData<LevelEntity> getLevel(int id) {
		// The provider's dao must be a LevelDaoImpl, or this cast throws ClassCastException; the
		// DAO's LiveData is returned as is.
		return ((LevelDaoImpl) repository.dao).loadLevelById(id);
	}

	/** Whether a level follows this one; the count is read off the main thread. */
	public final boolean hasNext(final LevelEntity level) {
		final LevelDaoImpl dao = (LevelDaoImpl) repository.dao;
		// The count query runs on the io scheduler, but blockingGet makes the caller wait for it;
		// a count of 2 gives true, a count of 0 gives false.
		return Single.fromCallable(() -> dao.countLevelsAfter(level.getId()) > 0).subscribeOn(Schedulers.io()).blockingGet();
	}

	public final void saveLevel(final LevelEntity level) {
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
