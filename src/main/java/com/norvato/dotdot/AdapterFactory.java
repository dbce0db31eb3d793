/*
 * Wraps a given item list and ItemBinder into a new ItemAdapter on each call.
 */
package com.norvato.dotdot;

import java.util.List;

public class AdapterFactory {

    public ItemAdapter createAdapter(List items, ItemBinder itemBinder) {
        return new ItemAdapter(items, itemBinder);
    }
}
