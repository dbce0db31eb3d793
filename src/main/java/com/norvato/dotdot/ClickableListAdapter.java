/*
 * Extends the MultiType adapter so that each bind, when itemClickListener is set, also attaches a
 * click handler that reports the position passed to that bind.
 */
package com.norvato.dotdot;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

public final class ClickableListAdapter extends MultiTypeAdapter {

    public ItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // A null holder or payloads throws NullPointerException through the throw null.
        if (holder == null) {
            Intrinsics.throwParameterIsNullException("holder");
            throw null;
        }
        if (payloads == null) {
            Intrinsics.throwParameterIsNullException("payloads");
            throw null;
        }
        super.onBindViewHolder(holder, position, payloads);
        // Read into a local so the null check and the new handler see the same listener.
        ItemClickListener listener = itemClickListener;
        // With no listener the setter is skipped, so a recycled view keeps whatever handler an
        // earlier bind gave it.
        if (listener != null) {
            holder.itemView.setOnClickListener(new PositionClickListener(listener, holder,
                position));
        }
    }

    public ClickableListAdapter() {
        super();
    }
}
