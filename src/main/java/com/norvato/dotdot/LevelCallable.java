/*
 * Reads one level row from a Room query into a LevelEntity and serves as the compute function of
 * the LiveData from LevelDaoImpl.loadLevelById. Each call runs the stored query, maps the first
 * row and closes the cursor. The pooled query goes back to Room only when this callable is
 * finalized, so the same query can run again on every invalidation.
 */
package com.norvato.dotdot;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.norvato.dotdot.data.db.LevelEntity;

import java.util.concurrent.Callable;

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
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int svgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "svg");
            int createDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
            int updateDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateDate");
            int stepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "step");
            int isLockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLock");
            LevelEntity entity = null;
            // Only the first row is read, and with no rows the result is null. Any nonzero isLock
            // value becomes true, and both dates pass through the DAO's shared DateConverter.
            if (cursor.moveToFirst()) {
                entity = new LevelEntity(cursor.getInt(idIndex), cursor.getString(nameIndex), cursor.getString(svgIndex), this.daoImpl.dateConverter.fromTimestamp(cursor.getLong(createDateIndex)), this.daoImpl.dateConverter.fromTimestamp(cursor.getLong(updateDateIndex)), cursor.getInt(stepIndex), cursor.getInt(isLockIndex) != 0);
            }
            return entity;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.query.release();
    }
}
