/*
 * Reads and writes a view's LayoutParams.width as a float so it can be animated.
 */
package com.norvato.dotdot;

import android.util.Property;
import android.view.View;

// Exposes a view's layout width as an animatable float property.
public final class LayoutWidthProperty extends Property<View, Float> {
    
    @Override
    public Float get(View view) {
        return (float) view.getLayoutParams().width;
    }
    
    @Override
    public void set(View view, Float width) {
        // The float is truncated toward zero, e.g. 120.9 becomes width 120; requestLayout makes
        // the view measured again with the new width.
        view.getLayoutParams().width = width.intValue();
        view.requestLayout();
    }
    
    public LayoutWidthProperty(Class type, String name) {
        super(type, name);
    }
}
