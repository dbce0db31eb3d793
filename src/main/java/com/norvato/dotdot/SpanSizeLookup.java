package com.norvato.dotdot;

import androidx.recyclerview.widget.GridLayoutManager;

/** GridLayoutManager's SpanSizeLookup. */
public abstract class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
}
