package com.norvato.dotdot;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** lifecycle's ViewModelProvider.Factory, as the app's factories extend it. */
public abstract class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public abstract ViewModel create(Class modelClass);
}
