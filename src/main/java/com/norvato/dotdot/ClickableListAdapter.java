package com.norvato.dotdot;

import java.util.List;

/**
 * List adapter that wires item clicks to itemClickListener on every bind.
 */
public final class ClickableListAdapter extends o0OO0OoO {

    public ItemClickListener itemClickListener;

    @Override
    public void O000000o(OOoo000 holder, int position, List payloads) {
        // A null holder or payloads throws NullPointerException through the throw null. payloads
        // is otherwise unused.
        if (holder == null) {
            oO0O000o.O000000o("holder");
            throw null;
        }
        if (payloads == null) {
            oO0O000o.O000000o("payloads");
            throw null;
        }
        final Object item = items.get(position);
        O00000oO(holder).O000000o(holder, item);
        // Read at bind time, so setting itemClickListener affects only items bound afterwards.
        ItemClickListener listener = itemClickListener;
        if (listener != null) {
            holder.O00000Oo.setOnClickListener(new PositionClickListener(listener, holder,
                position));
        }
    }

    public ClickableListAdapter() {
        super(null, 0, null, 7);
    }
}
