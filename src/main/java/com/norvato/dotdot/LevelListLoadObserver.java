/*
 * Fills the level list when the level data changes. It rebuilds the fragment's items as a header
 * drawable followed by every emitted level, refreshes the adapter, then scrolls toward the last
 * level played according to Settings.
 */
package com.norvato.dotdot;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.norvato.dotdot.ui.fragment.LevelListFragment;

import java.util.List;

public final class LevelListLoadObserver implements Observer<Object> {
    public final LevelListFragment fragment;

    public LevelListLoadObserver(LevelListFragment levelListFragment) {
        this.fragment = levelListFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // The emitted value is assumed to be a List; anything else throws ClassCastException.
        List list = (List) obj;
        LevelListFragment.getItems(this.fragment).clear();
        // The header sits at index 0, so list element k ends up at adapter position k+1.
        LevelListFragment.getItems(this.fragment).add(Integer.valueOf(R.drawable.ic_head_level_list));
        List items = LevelListFragment.getItems(this.fragment);
        items.addAll(list);
        // refresh the whole list
        LevelListFragment.getAdapter(this.fragment).notifyDataSetChanged();
        // For example, a last id of 5 gives position 4, which with the header at 0 is list element
        // 3. A last id of 0 or below gives a negative position and skips the scroll.
        int position = Settings.INSTANCE.getLastLevelId() - 1;
        // The bound is the level list's size, not the size of items with the header.
        if (position >= 0 && position < list.size()) {
            ((RecyclerView) this.fragment.findCachedViewById(ViewIds.recyclerView)).scrollToPosition(position);
        }
    }
}
