/*
 * Wraps a LevelDetailFragment so it can be passed where a FragmentHolder is expected.
 */
package com.norvato.dotdot;

import com.norvato.dotdot.ui.fragment.LevelDetailFragment;

public final class LevelDetailFragmentRef implements FragmentHolder {
    public final LevelDetailFragment fragment;

    public LevelDetailFragmentRef(LevelDetailFragment levelDetailFragment) {
        this.fragment = levelDetailFragment;
    }
}
