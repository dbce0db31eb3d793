/*
 * Abstract database type that exposes the level DAO, with a volatile static instance slot and a
 * static Companion provider object.
 */
package com.norvato.dotdot.data.db;

import com.norvato.dotdot.LevelDao;

import com.norvato.dotdot.AppDatabaseProvider;
import com.norvato.dotdot.DatabaseImplBase;
import com.norvato.dotdot.Marker;

public abstract class AppDatabase extends DatabaseImplBase {

    public static volatile AppDatabase instance;

    public abstract LevelDao getLevelDao();

    public static final AppDatabaseProvider Companion = new AppDatabaseProvider(null);
}
