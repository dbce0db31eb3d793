/*
 * Runs inserts through one compiled statement that is reused across calls. acquire hands out the
 * shared statement when the atomic flag is free, or compiles a fresh one otherwise; insert binds
 * the entity, executes it, then calls release, which clears the flag only for the shared
 * statement.
 */
package com.norvato.dotdot;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room's shared statement (SharedSQLiteStatement and EntityInsertionAdapter): one compiled
 * statement reused while no other caller holds it.
 */
public abstract class InsertionAdapter {
    public final RoomDatabase database;
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public volatile SupportSQLiteStatement statement;

    public InsertionAdapter(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    public SupportSQLiteStatement createNewStatement() {
        return database.compileStatement(createQuery());
    }

    public void release(SupportSQLiteStatement released) {
        if (released == statement) {
            lock.set(false);
        }
    }

    /** The shared statement while no other caller holds it, else a new one. */
    public SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        // Only one caller at a time wins the flag; a concurrent caller gets its own statement,
        // which release then leaves alone.
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = createNewStatement();
            }
            return statement;
        }
        return createNewStatement();
    }

    public final void insert(Object entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.executeInsert();
        } finally {
            // In finally, so a failed bind or insert still frees the flag; otherwise every later
            // insert would compile a new statement.
            release(stmt);
        }
    }
}
