package com.norvato.dotdot;

import android.content.Context;
import android.util.AttributeSet;

import com.otaliastudios.zoom.ZoomLayout;

/** ZoomLayout, whose zoomTo(zoom, x, y, animate) moves to a zoom and pan together. */
public class BaseZoomLayout extends ZoomLayout {
    public BaseZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void zoomTo(float zoom, float x, float y, boolean animate) {
        moveTo(zoom, x, y, animate);
    }
}
