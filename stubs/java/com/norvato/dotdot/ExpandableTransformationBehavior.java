package com.norvato.dotdot;

import android.animation.AnimatorSet;

/** Stand-in for a piece of Material Components' ExpandableTransformationBehavior that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public abstract class ExpandableTransformationBehavior extends ExpandableBehavior {
    /** The running transformation, cleared when it ends. */
    public AnimatorSet currentAnimation;
}
