/*
 * ViewModelProvider factory that builds a LevelViewModel around the stored LevelDaoProvider,
 * letting the ViewModel take a constructor argument.
 */
package com.norvato.dotdot;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class LevelViewModelFactory implements ViewModelProvider.Factory {
    public final LevelDaoProvider repository;
    
    @Override
    public ViewModel create(Class modelClass) {
        if (modelClass == null) {
            Intrinsics.throwParameterIsNullException("modelClass");
        }
        
        // The requested class is only null-checked, not compared, so every request gets a new
        // LevelViewModel.
        return new LevelViewModel(repository);
    }
    
    public LevelViewModelFactory(LevelDaoProvider repository) {
        super();
        if (repository == null) {
            Intrinsics.throwParameterIsNullException("repository");
        }
        
        this.repository = repository;
    }
}
