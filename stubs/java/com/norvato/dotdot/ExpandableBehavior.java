package com.norvato.dotdot;

import android.view.View;

/** Stand-in for a piece of Material Components' ExpandableBehavior that the first commit's dead library code touches (its members there are obfuscated or package-private, so no served library matches): only the members that code uses. */
public abstract class ExpandableBehavior {
    /** The id of the expanded component this behaviour follows. */
    public int O000000o;

    public abstract boolean O000000o(View dependency, View child, boolean expanded, boolean animated);
}
