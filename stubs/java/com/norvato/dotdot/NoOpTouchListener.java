package com.norvato.dotdot;

import android.view.MotionEvent;
import android.view.View;

/** Stand-in for a piece of Material's Snackbar that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public final class NoOpTouchListener implements View.OnTouchListener {
    /** Takes every touch, so touches do not reach what lies under the bar. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
