/*
 * Inserts one LevelEntity through the DAO's insertion adapter inside a database transaction. call
 * always returns null and passes any insert failure on to the caller.
 */
package com.norvato.dotdot;

import com.norvato.dotdot.data.db.LevelEntity;

import java.util.concurrent.Callable;

public class InsertLevelCallable implements Callable {

    public final LevelDaoImpl dao;
    public final LevelEntity entity;

    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            dao.levelInsertionAdapter.insert(entity);
            // Reached only when the insert did not throw. endTransaction in the finally block then
            // commits; without this mark it rolls back.
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }

    public InsertLevelCallable(LevelDaoImpl dao, LevelEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }
}
