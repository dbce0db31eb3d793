/*
 * Defers FrameSwitcherView.runTransition until layout has sized the view, then passes it the
 * config, the view, the start animator and end view held in ObjectRef boxes, and the duration.
 */
package com.norvato.dotdot;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

// Starts the frame transition once the view has been laid out with a non-zero size.
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ItemConfig config;
    public final FrameSwitcherView holder;
    public final int duration;
    /**
     * The ObjectRef boxes are read when layout completes, not at construction, so values stored
     * into them after this listener is created are the ones used.
     */
    public final ObjectRef startAnimator;
    public final View view;
    public final ObjectRef endView;
    
    @Override
    public void onGlobalLayout() {
        // A layout pass with zero width or height leaves the listener registered, so it is checked
        // again on the next pass.
        if (view.getWidth() != 0 && view.getHeight() != 0) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Unregistering first means the transition starts only once, even though later layout
            // passes keep firing.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            FrameSwitcherView.runTransition(holder, config, view, (Animator) startAnimator.element, (View) endView.element, duration);
        }
    }
    
    public LayoutReadyListener(FrameSwitcherView holder, View view, ItemConfig config, ObjectRef startAnimator, ObjectRef endView, int duration) {
        this.holder = holder;
        this.view = view;
        this.config = config;
        this.startAnimator = startAnimator;
        this.endView = endView;
        this.duration = duration;
    }
}
