/*
 * Immutable pair of an integer id and a long timestamp.
 */
package com.norvato.dotdot;

public final class IdTimestamp {
    public final int id;
    public final long timestamp;
    
    public IdTimestamp(int id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
