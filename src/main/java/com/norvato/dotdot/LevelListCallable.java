/*
 * Reads every row of a Room query into a list of LevelEntity and serves as the compute function of
 * the LiveData from LevelDaoImpl.loadAllLevels. The cursor is closed after each call, while the
 * pooled query is released only at finalization, so the tracker can run it again on each change to
 * levels.
 */
package com.norvato.dotdot;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.norvato.dotdot.data.db.LevelEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class LevelListCallable implements Callable {
    public final LevelDaoImpl daoImpl;
    public final RoomSQLiteQuery query;

    public LevelListCallable(LevelDaoImpl daoImpl, RoomSQLiteQuery query) {
        this.daoImpl = daoImpl;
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
            // The list is sized to the row count up front, and an empty result gives an empty list
            // rather than null. Rows keep the query's order, which for loadAllLevels is by id.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A nonzero isLock value becomes true, and both dates are converted back from
                // stored timestamps.
                arrayList.add(new LevelEntity(cursor.getInt(idIndex), cursor.getString(nameIndex), cursor.getString(svgIndex), this.daoImpl.dateConverter.fromTimestamp(cursor.getLong(createDateIndex)), this.daoImpl.dateConverter.fromTimestamp(cursor.getLong(updateDateIndex)), cursor.getInt(stepIndex), cursor.getInt(isLockIndex) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.query.release();
    }
}
