package com.norvato.dotdot;

import androidx.lifecycle.Observer;

/** A LiveData observer that takes each loaded value in onLevelsLoaded. */
public interface LoadObserver extends Observer<Object> {
    void onLevelsLoaded(Object value);

    @Override
    default void onChanged(Object value) {
        onLevelsLoaded(value);
    }
}
