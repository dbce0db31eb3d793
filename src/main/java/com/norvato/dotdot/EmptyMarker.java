/*
 * Has no fields or methods of its own; an instance carries nothing beyond its identity.
 */
package com.norvato.dotdot;

public class EmptyMarker {
    public EmptyMarker() {
    }
}
