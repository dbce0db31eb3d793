/*
 * Forwards the name, type, nullability, primary key position, default value and its source to
 * Room's TableInfo.Column unchanged.
 */
package com.norvato.dotdot;

/** Room's TableInfo.Column. */
public final class TableColumn extends androidx.room.util.TableInfo.Column {
    public TableColumn(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        super(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
