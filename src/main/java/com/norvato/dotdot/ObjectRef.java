/*
 * A mutable holder; a listener that reads element when it runs sees the latest assignment.
 */
package com.norvato.dotdot;

/** Kotlin's Ref.ObjectRef: a value captured for a listener and read when it runs. */
public final class ObjectRef {
    public Object element;

    public ObjectRef(Object element) {
        this.element = element;
    }
}
