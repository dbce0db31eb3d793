/*
 * Binds a LevelEntity to an UPDATE statement for the levels table and runs it. handle uses either
 * the adapter's cached statement or a fresh one, binds the entity and returns the number of rows
 * changed.
 */
package com.norvato.dotdot;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvato.dotdot.data.db.LevelEntity;

public class LevelUpdateAdapter extends InsertionAdapter {
    public final LevelDaoImpl dao;

    public LevelUpdateAdapter(LevelDaoImpl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    public void bind(SupportSQLiteStatement statement, Object data) {
        LevelEntity entity = (LevelEntity) data;
        // Slot 1 sets the new id and slot 8 fills the WHERE clause, both from the same entity, so
        // the row is matched and rewritten by its own id. A null name or svg is bound as SQL NULL,
        // and isLock is stored as 1 or 0.
        statement.bindLong(1, (long) entity.getId());
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        if (entity.getSvg() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getSvg());
        }
        statement.bindLong(4, this.dao.dateConverter.toTimestamp(entity.getCreateDate()));
        statement.bindLong(5, this.dao.dateConverter.toTimestamp(entity.getUpdateDate()));
        statement.bindLong(6, (long) entity.getStep());
        statement.bindLong(7, entity.isLock() ? 1 : 0);
        statement.bindLong(8, (long) entity.getId());
    }

    public final int handle(Object entity) {
        // Room throws here if this runs on the main thread, so callers must be on a background
        // thread.
        database.assertNotMainThread();
        SupportSQLiteStatement stmt;
        // reuse the cached statement unless another caller holds it
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = createNewStatement();
            }
            stmt = statement;
        } else {
            stmt = createNewStatement();
        }
        try {
            bind(stmt, entity);
            return stmt.executeUpdateDelete();
        } finally {
            // Runs even when binding or the update throws, so the statement is handed back either
            // way.
            release(stmt);
        }
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and raise an error; a new id
        // already used by another row is one such case.
        return "UPDATE OR ABORT `levels` SET `id` = ?,`name` = ?,`svg` = ?,`createDate` = ?,`updateDate` = ?,`step` = ?,`isLock` = ? WHERE `id` = ?";
    }
}
