/*
 * A ZoomLayout that always takes exactly the size its parent offers, whatever the measure mode,
 * and ignores touches while disabled. DotView's completion path disables it to stop panning and
 * zooming.
 */
package com.norvato.dotdot.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.zoom.ZoomLayout;

public class FullZoomLayout extends ZoomLayout {

    public FullZoomLayout(@NonNull Context context) {
        this(context, null);
    }

    public FullZoomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullZoomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The spec sizes are used directly, so under WRAP_CONTENT the view still fills the space
        // offered instead of shrinking to its content.
        setMeasuredDimension(width, height);

        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        // Returning false when disabled passes the touch through without any pan or pinch
        // handling.
        return isEnabled() && super.onTouchEvent(ev);
    }

}
