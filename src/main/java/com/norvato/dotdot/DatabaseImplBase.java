/*
 * Base for the generated Room database. Room calls the framework createOpenHelper, which expects a
 * RoomConfiguration and asks the subclass for an OpenHelper wrapper. When the schema callback
 * reports an opened database, it is stored and the invalidation tracker is started. clearAllTables
 * is not supported here.
 */
package com.norvato.dotdot;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

/**
 * Room's RoomDatabase as the generated AppDatabase_Impl extends it: the open helper is made from
 * a {@link RoomConfiguration} and the schema callback reports the opened database here.
 */
public abstract class DatabaseImplBase extends RoomDatabase {
    public abstract OpenHelper createOpenHelper(RoomConfiguration config);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room must pass a RoomConfiguration here; any other DatabaseConfiguration fails the cast
        // with ClassCastException.
        return createOpenHelper((RoomConfiguration) config).helper;
    }

    /** What Room's generated onOpen does: keep the database and start tracking its tables. */
    public void onDatabaseOpened(SupportSQLiteDatabase database) {
        // The database is stored before the tracker starts, because the tracker works on the
        // opened database.
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    @Override
    public void clearAllTables() {
        // Always throws, whatever the database holds.
        throw new UnsupportedOperationException("clearAllTables is not generated for this database");
    }

    public static List getOpenCallbacks(DatabaseImplBase database) {
        return database.mCallbacks;
    }

    public static List getCreateCallbacks(DatabaseImplBase database) {
        return database.mCallbacks;
    }

    public static List getDropCallbacks(DatabaseImplBase database) {
        return database.mCallbacks;
    }
}
