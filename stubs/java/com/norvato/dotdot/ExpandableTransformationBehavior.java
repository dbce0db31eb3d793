package com.norvato.dotdot;

import android.animation.AnimatorSet;

/** Stand-in for a piece of Material Components' ExpandableTransformationBehavior that the first commit's dead library code touches (its members there are obfuscated or package-private, so no served library matches): only the members that code uses. */
public abstract class ExpandableTransformationBehavior extends ExpandableBehavior {
    /** The running transformation, cleared when it ends. */
    public AnimatorSet currentAnimation;
}
