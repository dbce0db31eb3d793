/*
 * Android view that registers a progress frame with its switcher base when the class loads. All
 * constructors lead into the three-argument one, which rejects a null context before calling the
 * base.
 */
package com.norvato.dotdot.widget.frame;

import android.content.Context;
import android.util.AttributeSet;

import com.norvato.dotdot.FrameSwitcherView;
import com.norvato.dotdot.Intrinsics;
import com.norvato.dotdot.ProgressFrameInit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FrameView extends FrameSwitcherView {

    static {
        FrameSwitcherView.addFrame(ProgressFrameInit.INSTANCE);
    }

    public FrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The null check sits inside the argument because no statement may come before super.
        super(checkContext(context), attrs, defStyleAttr);
    }

    private static Context checkContext(Context context) {
        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        return context;
    }

    /**
     * Default-argument constructor: bits set in {@code mask} replace the
     * matching arguments with their defaults.
     */
    public FrameView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 swaps attrs for null and bit 4 swaps defStyleAttr for 0; the one-argument
        // constructor passes 6, so both defaults apply.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public FrameView(Context context) {
        this(context, null, 0, 6, null);
    }

    public FrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

}
