package com.norvato.dotdot;

import android.graphics.drawable.Drawable;

/** Stand-in for a piece of Material Components' CircularRevealWidget that the first commit's dead library code touches (its members there are obfuscated or package-private, so no served library matches): only the members that code uses. */
public interface CircularRevealTarget {
    void setCircularRevealOverlayDrawable(Drawable drawable);
}
