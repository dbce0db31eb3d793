/*
 * Forwards the index name, its uniqueness and its ordered column names to Room's TableInfo.Index.
 */
package com.norvato.dotdot;

import java.util.List;

/** Room's TableInfo.Index. */
public final class TableIndex extends androidx.room.util.TableInfo.Index {
    public TableIndex(String name, boolean unique, List<String> columns) {
        super(name, unique, columns);
    }
}
