/*
 * Makes grid position 0 span 3 columns, and every other position span 1.
 */
package com.norvato.dotdot;

import androidx.recyclerview.widget.GridLayoutManager;

public final class LevelGridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int i) {
        return i == 0 ? 3 : 1;
    }
}
