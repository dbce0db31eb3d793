/*
 * Hosts lifecycle, saved state, view-model storage and back-press dispatch for an activity. The
 * lifecycle tracker, saved-state controller and back dispatcher are created with the instance. The
 * view-model store is made lazily and handed across configuration changes inside a
 * NonConfigHolder. On create, saved state is restored before the layout is set; on save, the
 * lifecycle is marked CREATED before the state is written. Back presses go to the dispatcher,
 * whose runnable calls back into the inherited onBackPressed.
 */
package com.norvato.dotdot;

import android.os.Build;
import android.os.Bundle;


public class ComponentHostActivity extends BaseHostActivity implements LifecycleHost, ModelStoreOwner, SavedStateHost, BackDispatcherHost {
    public ModelStore viewModelStore;
    /**
     * Layout resource that onCreate sets as the content view; 0 means no content view is set
     * there.
     */
    public int layoutRes;
    public final LifecycleTracker lifecycleRegistry = new LifecycleTracker(this);
    public final SavedStateController savedStateController = new SavedStateController(this);
    public final BackPressDispatcher onBackPressedDispatcher = new BackPressDispatcher(new ActivityBackRunnable(this));

    public ComponentHostActivity() {
        // A subclass's own fields are not yet initialized at this point. An overriding
        // getLifecycle that reads one of them returns null, and this check then throws.
        if (this.getLifecycle() == null) {
            throw new IllegalStateException("getLifecycle() returned null in ComponentActivity's constructor. Please make sure you are lazily constructing your Lifecycle in the first call to getLifecycle() rather than relying on field initialization.");
        }
        int sdkInt = Build.VERSION.SDK_INT;
        this.getLifecycle().addObserver(new ComponentActivity$2(this));
        this.getLifecycle().addObserver(new ComponentActivity$3(this));
        if (Build.VERSION.SDK_INT <= 23) {
            this.getLifecycle().addObserver(new ImmLeaksCleaner(this));
        }
    }

    @Override
    public final SavedStateStore getSavedStateRegistry() {
        return this.savedStateController.registry;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LifecycleModel currentState = this.getLifecycle();
        // Only a LifecycleTracker can be marked; any other lifecycle is left as it is.
        if (currentState instanceof LifecycleTracker) {
            ((LifecycleTracker) currentState).markState(LifecycleState.CREATED);
        }

        super.onSaveInstanceState(outState);
        // Saved-state providers write into the same bundle after the superclass has written its
        // own entries.
        this.savedStateController.registry.performSave(outState);
    }

    public static void invokeSuperOnBackPressed(ComponentHostActivity activity) {
        activity.super$onBackPressed();
    }

    @Override
    public LifecycleModel getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final BackPressDispatcher getOnBackPressedDispatcher() {
        return this.onBackPressedDispatcher;
    }

    @Override
    public ModelStore getViewModelStore() {
        if (this.getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (this.viewModelStore == null) {
            // Reuse the store kept across a configuration change, if any
            NonConfigHolder lastNonConfig = (NonConfigHolder) this.getLastNonConfigurationInstance();
            if (lastNonConfig != null) {
                this.viewModelStore = lastNonConfig.viewModelStore;
            }
            if (this.viewModelStore == null) {
                this.viewModelStore = new ModelStore();
            }
        }
        return this.viewModelStore;
    }

    @Deprecated
    public Object getCustomNonConfig() {
        return null;
    }

    @Override
    public void onBackPressed() {
        this.onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedStateController.performRestore(savedInstanceState);
        LifecycleInjector.injectIfNeeded(this);
        int layoutRes = this.layoutRes;
        if (layoutRes != 0) {
            this.setContentView(layoutRes);
        }
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        Object custom = this.getCustomNonConfig();
        ModelStore store = this.viewModelStore;
        // When this instance never made a store, the one received from the previous instance is
        // passed on, so it survives another change too.
        if (store == null) {
            NonConfigHolder config = (NonConfigHolder) this.getLastNonConfigurationInstance();
            if (config != null) {
                store = config.viewModelStore;
            }
        }

        // Returns null when there is nothing to keep, so no holder is retained.
        if (store == null && custom == null) {
            return null;
        }
        NonConfigHolder holder = new NonConfigHolder();
        holder.viewModelStore = store;
        holder.custom = custom;
        return holder;
    }

    /**
     * Lets ActivityBackRunnable reach the superclass onBackPressed, bypassing this class's
     * override that sends presses to the dispatcher.
     */
    private void super$onBackPressed() {
        super.onBackPressed();
    }
}
