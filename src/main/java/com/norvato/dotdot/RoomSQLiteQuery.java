/*
 * After acquire, callers write bindingTypes and longBindings at 1-based positions; bindTo then
 * pushes each position into the program.
 */
package com.norvato.dotdot;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's RoomSQLiteQuery: SQL with long arguments bound by index (binding type 2). */
public final class RoomSQLiteQuery implements SupportSQLiteQuery {
    public final String sql;
    public final int argCount;
    public final int[] bindingTypes;
    public final long[] longBindings;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
        // Sized one larger because SQLite bind indices start at 1; slot 0 is never read.
        this.bindingTypes = new int[argCount + 1];
        this.longBindings = new long[argCount + 1];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int index = 1; index <= argCount; index++) {
            // Only type 2 binds a long; any other type, including the untouched 0, binds null. For
            // example, argCount 2 with only position 1 set to type 2 and value 5 binds 5, then
            // null.
            if (bindingTypes[index] == 2) {
                program.bindLong(index, longBindings[index]);
            } else {
                program.bindNull(index);
            }
        }
    }

    public void release() {
    }
}
