package com.norvato.dotdot;

import java.util.List;

/** A list adapter whose items all go through one binder. */
public class ItemAdapter extends o0OO0OoO {
    public ItemAdapter(List items, ItemBinder binder) {
        super(items, 0, null, 0);
        register(Object.class, binder);
    }
}
