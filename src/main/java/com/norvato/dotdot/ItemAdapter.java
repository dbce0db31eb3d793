/*
 * A MultiTypeAdapter over the given list that sends every item to one binder.
 */
package com.norvato.dotdot;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

/** A list adapter whose items all go through one binder. */
public class ItemAdapter extends MultiTypeAdapter {
    public ItemAdapter(List items, ItemBinder binder) {
        super(items);
        // Registering for Object.class makes every item match this binder, whatever its class.
        register(Object.class, binder);
    }
}
