package com.norvato.dotdot;

import android.view.View;

/** Stand-in for a piece of Material Components' ExpandableBehavior that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public abstract class ExpandableBehavior {
    /** The expanded state last applied. */
    public int currentState;

    public abstract boolean onExpandedStateChange(View dependency, View child, boolean expanded, boolean animated);
}
