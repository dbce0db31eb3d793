/*
 * A binder for one cell of the level grid. It inflates item_level into an SvgHolder and loads the
 * level's SVG text into that cell's SVG view.
 */
package com.norvato.dotdot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvato.dotdot.data.db.LevelEntity;

/** One cell of the level grid: the level's picture, drawn from its SVG. */
public final class LevelItemBinder extends ItemBinder<LevelEntity> {
    /**
     * The cast to SvgHolder depends on createHolder below always returning an SvgHolder.
     */
    @Override
    public void bindItem(RecyclerViewHolder holder, LevelEntity item) {
        ((SvgHolder) holder).svgView.setSVG(item.getSvgText());
    }

    @Override
    public RecyclerViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_level, parent, false);
        return new SvgHolder(view);
    }
}
