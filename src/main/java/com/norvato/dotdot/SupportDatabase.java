/*
 * Gives schema code raw SQL access, through query, to an open SupportSQLiteDatabase.
 */
package com.norvato.dotdot;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** An open SupportSQLiteDatabase handed to the schema callback. */
public final class SupportDatabase implements DatabaseConnection {
    public final SupportSQLiteDatabase delegate;

    public SupportDatabase(SupportSQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the delegate's cursor as is; the caller must close it.
     */
    public Cursor query(String sql) {
        return delegate.query(sql);
    }
}
