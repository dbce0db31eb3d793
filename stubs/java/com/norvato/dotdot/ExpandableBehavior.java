package com.norvato.dotdot;

import android.view.View;

/** Stand-in for a piece of Material Components' ExpandableBehavior that the first commit's dead library code touches (its members there are obfuscated or package-private, so no served library matches): only the members that code uses. */
public abstract class ExpandableBehavior {
    /** The expanded state last applied. */
    public int currentState;

    public abstract boolean onExpandedStateChange(View dependency, View child, boolean expanded, boolean animated);
}
