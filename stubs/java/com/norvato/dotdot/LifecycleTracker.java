package com.norvato.dotdot;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a piece of androidx.activity's ComponentActivity, which ComponentHostActivity copies (LifecycleRegistry): only the members that copy uses. */
public class LifecycleTracker extends LifecycleModel {
    public final Object owner;
    public final List<Object> observers = new ArrayList<>();
    public LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleTracker(Object owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(Object observer) {
        // Stored only; LifecycleRegistry brings it up to the current state.
        observers.add(observer);
    }

    public void markState(LifecycleState state) {
        this.state = state;
    }
}
