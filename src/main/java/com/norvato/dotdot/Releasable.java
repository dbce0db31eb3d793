/*
 * Declares one call, release, which takes nothing and returns nothing.
 */
package com.norvato.dotdot;

/** A resource let go when its subscription ends. */
public interface Releasable {
    void release();
}
