package com.norvato.dotdot;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/** The framework SQLite open helper factory, Room's default. */
public final class OpenHelperFactory extends FrameworkSQLiteOpenHelperFactory {
}
