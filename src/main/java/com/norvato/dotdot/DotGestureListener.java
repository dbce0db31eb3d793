/*
 * Gesture listener for a DotView that passes each single tap to DotView.handleDotTouch and returns
 * its result as the handled flag.
 */
package com.norvato.dotdot;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.norvato.dotdot.widget.DotView;

public final class DotGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final DotView dotView;
    
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // A null event throws through Intrinsics before the DotView is touched.
        if (event == null) {
            Intrinsics.throwParameterIsNullException("e");
        }
        
        return DotView.handleDotTouch(dotView, event);
    }
    
    // Claim every touch so the tap can be recognized.
    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }
    
    public DotGestureListener(DotView dotView) {
        this.dotView = dotView;
    }
}
