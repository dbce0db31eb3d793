/*
 * Passes all fifteen settings to Room's DatabaseConfiguration and also keeps the factory under its
 * own type.
 */
package com.norvato.dotdot;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/** Room 2.2's DatabaseConfiguration, with its open helper factory kept as a {@link DatabaseFileConfig}. */
public final class RoomConfiguration extends DatabaseConfiguration {
    /**
     * DatabaseFileConfig must be a SupportSQLiteOpenHelper.Factory for the super call to compile;
     * this field lets callers reach it as a DatabaseFileConfig without a cast.
     */
    public final DatabaseFileConfig openHelperFactory;

    public RoomConfiguration(Context context, String name, DatabaseFileConfig openHelperFactory,
            RoomDatabase.MigrationContainer migrationContainer, List<RoomDatabase.Callback> callbacks,
            boolean allowMainThreadQueries, RoomDatabase.JournalMode journalMode, Executor queryExecutor,
            Executor transactionExecutor, boolean multiInstanceInvalidation, boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationNotRequiredFrom,
            String copyFromAssetPath, File copyFromFile) {
        // The argument order must match the superclass constructor exactly. Neighbouring booleans
        // such as multiInstanceInvalidation and requireMigration would still compile if swapped,
        // but behaviour would change.
        super(context, name, openHelperFactory, migrationContainer, callbacks, allowMainThreadQueries, journalMode,
                queryExecutor, transactionExecutor, multiInstanceInvalidation, requireMigration,
                allowDestructiveMigrationOnDowngrade, migrationNotRequiredFrom, copyFromAssetPath, copyFromFile);
        this.openHelperFactory = openHelperFactory;
    }
}
