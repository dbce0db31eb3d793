package com.norvato.dotdot;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.norvato.dotdot.data.db.LevelEntity;

import java.util.concurrent.Callable;

/**
 * Loads at most one LevelEntity from the query, or null when nothing matches.
 */
public class LevelCallable implements Callable {
    public final LevelDaoImpl daoImpl;
    public final RoomSQLiteQuery query;

    public LevelCallable(LevelDaoImpl levelDaoImpl, RoomSQLiteQuery query) {
        this.daoImpl = levelDaoImpl;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(this.daoImpl.database, this.query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "svg");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "updateDate");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "step");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "isLock");
            LevelEntity entity = null;
            // Only the first row is read; with no rows the result stays null.
            if (cursor.moveToFirst()) {
                entity = new LevelEntity(cursor.getInt(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), this.daoImpl.tracker.fromTimestamp(cursor.getLong(columnIndexOrThrow4)), this.daoImpl.tracker.fromTimestamp(cursor.getLong(columnIndexOrThrow5)), cursor.getInt(columnIndexOrThrow6), cursor.getInt(columnIndexOrThrow7) != 0);
            }
            return entity;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query is released only when this object is collected, because the LiveData may rerun
     * call with it.
     */
    @Override
    public void finalize() {
        this.query.release();
    }
}
