/*
 * A frame's transition in three steps: prepare the view, then build an enter animator and an exit
 * animator, either of which may be null.
 */
package com.norvato.dotdot;

import android.animation.Animator;
import android.view.View;

/** How a frame of a FrameSwitcherView enters and leaves; a null animator switches at once. */
public interface ItemCallback {
    void prepare(View frameView);

    Animator createEnterAnimator(View frameView);

    Animator createExitAnimator(View frameView);
}
