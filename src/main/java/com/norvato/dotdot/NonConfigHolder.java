package com.norvato.dotdot;

/**
 * Carries the view model store and the custom object across a configuration change through
 * onRetainNonConfigurationInstance.
 */
public final class NonConfigHolder {
    public ModelStore viewModelStore;
    public Object custom;

    public NonConfigHolder() {
    }
}
