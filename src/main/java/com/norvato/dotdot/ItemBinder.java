package com.norvato.dotdot;

/** A binder of the single item type of an {@link ItemAdapter}. */
public abstract class ItemBinder<T> extends ItemAdapter2<T> {
}
