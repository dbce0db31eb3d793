/*
 * A mutable set of settings that the caller fills in field by field after construction. DotBurst
 * copies the values once when it is built.
 */
package com.norvato.dotdot;

import android.view.View;

/** How a dot burst looks: particle count and radius ranges, colour and duration. */
public final class BurstConfig {
    public final View view;
    public int maxRadius;
    public int minRadius;
    public int maxCount;
    public int minCount;
    public int color;
    public long duration;

    public BurstConfig(View view) {
        this.view = view;
    }
}
