/*
 * Forwards every create call to one FrameworkSQLiteOpenHelperFactory made with this object, so the
 * helpers returned are those the framework factory builds for each configuration.
 */
package com.norvato.dotdot;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/** The framework SQLite open helper factory, Room's default. */
public final class OpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final FrameworkSQLiteOpenHelperFactory delegate = new FrameworkSQLiteOpenHelperFactory();

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
