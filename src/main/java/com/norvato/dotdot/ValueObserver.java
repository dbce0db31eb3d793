package com.norvato.dotdot;

/** lifecycle's LiveData Observer. */
public interface ValueObserver extends androidx.lifecycle.Observer<Object> {
}
