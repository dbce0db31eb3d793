/*
 * Adapts RoomOpenHelper's delegate calls to a LevelSchemaCallback. Each SupportSQLiteDatabase that
 * Room hands in is wrapped in a fresh SupportDatabase before the schema work runs. schema.version
 * becomes the version Room compares with the one stored in the file.
 */
package com.norvato.dotdot;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room's RoomOpenHelper, whose schema work is done by the database's {@link LevelSchemaCallback}. */
public final class OpenHelperDelegate extends RoomOpenHelper {
    public OpenHelperDelegate(RoomConfiguration config, final LevelSchemaCallback schema, String identityHash,
            String legacyHash) {
        super(config, new RoomOpenHelper.Delegate(schema.version) {
            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                schema.dropAllTables(new SupportDatabase(db));
            }

            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                schema.createAllTables(new SupportDatabase(db));
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Unlike the other hooks, this one goes to the database object and passes the raw
                // SupportSQLiteDatabase, not a wrapper.
                schema.database.onDatabaseOpened(db);
            }

            // onCreate is left empty because the tables are made in createAllTables, which Room
            // calls before onCreate.
            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onPreMigrate(SupportSQLiteDatabase db) {
                schema.dropFtsSyncTriggers(new SupportDatabase(db));
            }

            @Override
            protected void onPostMigrate(SupportSQLiteDatabase db) {
                schema.onPostMigrate(new SupportDatabase(db));
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                com.norvato.dotdot.ValidationResult result = schema.validateSchema(new SupportDatabase(db));
                // The fully qualified name tells the app's ValidationResult apart from Room's
                // class of the same name; both fields are copied across unchanged.
                return new RoomOpenHelper.ValidationResult(result.isValid, result.expectedFoundMsg);
            }
        }, identityHash, legacyHash);
    }
}
