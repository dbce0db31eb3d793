/*
 * Carries one SupportSQLiteOpenHelper in a final field, set once by the constructor and never
 * replaced.
 */
package com.norvato.dotdot;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The SQLite open helper that a {@link DatabaseFileConfig} makes. */
public final class OpenHelper {
    public final SupportSQLiteOpenHelper helper;

    public OpenHelper(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }
}
