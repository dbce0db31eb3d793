package com.norvato.dotdot;

import android.animation.TimeInterpolator;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** View and fragment helpers that the click and animation actions call. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Fades view to alpha; the same animation as {@link ViewKt#animate} with its arguments in this order. */
    public static CompletableTask animateAlpha(View view, float alpha, Long startDelay, TimeInterpolator interpolator,
            Long duration, boolean reverse) {
        return ViewKt.animate(view, alpha, duration, interpolator, startDelay, reverse);
    }

    public static Navigator getNavigator(Fragment fragment) {
        return new Navigator(fragment);
    }

    /** Goes back through a fragment's navigation controller. */
    public static final class Navigator {
        public final Fragment fragment;

        public Navigator(Fragment fragment) {
            this.fragment = fragment;
        }

        public boolean goBack() {
            return NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
