package com.norvato.dotdot;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The multi-type list adapter (obfuscated name): each item is bound by the binder registered for
 * the first class it is an instance of. O000000o is onBindViewHolder with payloads and O00000oO
 * the binder of a holder.
 */
public class o0OO0OoO extends RecyclerView.Adapter<OOoo000> {
    public List items = new ArrayList();
    public final DataObservable observable = new DataObservable();
    private final List<Class> classes = new ArrayList<>();
    private final List<ItemAdapter2> binders = new ArrayList<>();

    /** Bit 0 of mask takes an empty list in place of items. */
    public o0OO0OoO(List items, int initialCapacity, Object types, int mask) {
        if ((mask & 1) == 0) {
            this.items = items;
        }
    }

    public void register(Class type, ItemAdapter2 binder) {
        classes.add(type);
        binders.add(binder);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isInstance(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No binder registered for " + item.getClass().getName());
    }

    @Override
    public OOoo000 onCreateViewHolder(ViewGroup parent, int viewType) {
        return binders.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(OOoo000 holder, int position) {
        O000000o(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(OOoo000 holder, int position, List<Object> payloads) {
        O000000o(holder, position, payloads);
    }

    public void O000000o(OOoo000 holder, int position, List payloads) {
        O00000oO(holder).O000000o(holder, items.get(position));
    }

    public ItemAdapter2 O00000oO(OOoo000 holder) {
        return binders.get(holder.getItemViewType());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The adapter's data observable: notifyChanged redraws every item. */
    public final class DataObservable {
        public void notifyChanged() {
            notifyDataSetChanged();
        }
    }
}
