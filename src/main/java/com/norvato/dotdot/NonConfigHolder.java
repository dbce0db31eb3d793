package com.norvato.dotdot;

/**
 * Carries the view model store across a configuration change through
 * onRetainNonConfigurationInstance.
 */
public final class NonConfigHolder {
    public ModelStore viewModelStore;

    public NonConfigHolder() {
    }
}
