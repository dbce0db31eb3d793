package com.norvato.dotdot;

import android.graphics.drawable.Drawable;

/** Stand-in for a piece of Material Components' CircularRevealWidget that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public interface CircularRevealTarget {
    void setCircularRevealOverlayDrawable(Drawable drawable);
}
