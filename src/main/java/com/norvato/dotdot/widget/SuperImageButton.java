/*
 * Dims an ImageButton to half opacity while pressed and restores full opacity on release.
 */
package com.norvato.dotdot.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SuperImageButton extends ImageButton {

    public SuperImageButton(@NonNull Context context) {
        this(context, null);
    }

    public SuperImageButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperImageButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        // Runs on each change of the pressed state, so the alpha follows touch down and up without
        // a state-list drawable.
        setAlpha(pressed ? 0.5f : 1f);
    }

}
