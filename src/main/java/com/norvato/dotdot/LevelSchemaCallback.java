package com.norvato.dotdot;

import android.database.Cursor;

import com.norvato.dotdot.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LevelSchemaCallback {

    public final AppDatabase_Impl database;

    public final int version;

    /**
     * Every column is NOT NULL and id is the primary key; IF NOT EXISTS makes the call harmless on
     * an existing table.
     */
    public void createAllTables(DatabaseConnection connection) {
        ((SupportDatabase) connection).delegate.execSQL("CREATE TABLE IF NOT EXISTS `levels` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `svg` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `step` INTEGER NOT NULL, `isLock` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SupportDatabase db = (SupportDatabase) connection;
        db.delegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single identity row even when this runs more than once.
        db.delegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a1120cccd9ab45733d65c8fc2453935')");
    }

    /**
     * Names are collected and the cursor is closed before any DROP runs, so the schema is not
     * changed while the trigger list is still being read.
     */
    public void dropFtsSyncTriggers(DatabaseConnection connection) {
        List<String> triggers = new ArrayList<>();
        SupportDatabase db = (SupportDatabase) connection;
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }

        for (String triggerName : triggers) {
            // Only triggers with this prefix are dropped; every other trigger is left alone.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                String dropSql = "DROP TRIGGER IF EXISTS " + triggerName;
                db.delegate.execSQL(dropSql);
            }
        }
    }

    public void dropAllTables(DatabaseConnection connection) {
        ((SupportDatabase) connection).delegate.execSQL("DROP TABLE IF EXISTS `levels`");
        // Callbacks run in list order after the table is gone; with no list, nothing is notified.
        if (AppDatabase_Impl.getDropCallbacks(database) != null) {
            int size = AppDatabase_Impl.getDropCallbacks(database).size();
            for (int i = 0; i < size; i++) {
                ((DatabaseCallback) AppDatabase_Impl.getDropCallbacks(database).get(i)).onTablesDropped(connection);
            }
        }
    }

    public void onPostMigrate(DatabaseConnection connection) {
    }

    /**
     * The expected side has no foreign keys and no indices, so the found table matches only if it
     * has none as well.
     */
    public ValidationResult validateSchema(DatabaseConnection connection) {
        HashMap expectedColumns = new HashMap(7);
        // id is the only column with a primary-key position of 1; every other column uses 0, and
        // no column has a default value.
        expectedColumns.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
        expectedColumns.put("name", new TableColumn("name", "TEXT", true, 0, null, 1));
        expectedColumns.put("svg", new TableColumn("svg", "TEXT", true, 0, null, 1));
        expectedColumns.put("createDate", new TableColumn("createDate", "INTEGER", true, 0, null, 1));
        expectedColumns.put("updateDate", new TableColumn("updateDate", "INTEGER", true, 0, null, 1));
        expectedColumns.put("step", new TableColumn("step", "INTEGER", true, 0, null, 1));
        expectedColumns.put("isLock", new TableColumn("isLock", "INTEGER", true, 0, null, 1));
        HashSet expectedForeignKeys = new HashSet(0);
        HashSet expectedIndices = new HashSet(0);
        TableInfo expected = new TableInfo("levels", expectedColumns, expectedForeignKeys, expectedIndices);

        String infoQuery = "PRAGMA table_info(`" + "levels" + "`)";
        SupportDatabase db = (SupportDatabase) connection;
        Cursor columns = db.query(infoQuery);
        Map columnsMap = new HashMap();
        try {
            // A missing table gives no columns, which leaves the map empty, and that never equals
            // the seven expected columns.
            if (columns.getColumnCount() > 0) {
                int nameIndex = columns.getColumnIndex("name");
                int typeIndex = columns.getColumnIndex("type");
                int notNullIndex = columns.getColumnIndex("notnull");
                int pkIndex = columns.getColumnIndex("pk");
                int dfltValueIndex = columns.getColumnIndex("dflt_value");
                while (columns.moveToNext()) {
                    String name = columns.getString(nameIndex);
                    String type = columns.getString(typeIndex);
                    boolean notNull = columns.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = columns.getInt(pkIndex);
                    String defaultValue = columns.getString(dfltValueIndex);
                    columnsMap.put(name, new TableColumn(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            columns.close();
        }

        Set foundForeignKeys = new HashSet();
        Cursor foreignKeys = db.query("PRAGMA foreign_key_list(`" + "levels" + "`)");
        try {
            int columnsId = foreignKeys.getColumnIndex("id");
            int columnsSeq = foreignKeys.getColumnIndex("seq");
            int columnsTable = foreignKeys.getColumnIndex("table");
            int columnsOnDelete = foreignKeys.getColumnIndex("on_delete");
            int columnsOnUpdate = foreignKeys.getColumnIndex("on_update");
            // Every column mapping is read from the same cursor before the position loop runs.
            List fieldMappings = TableInfo.readForeignKeyFieldMappings(foreignKeys);
            int count = foreignKeys.getCount();
            for (int position = 0; position < count; position++) {
                foreignKeys.moveToPosition(position);
                // A foreign key over several columns has one row per column, all with the same id.
                // Only the seq 0 row starts a key, and the mappings with that id give its full
                // column lists: a key with rows of seq 0 and 1 yields two column pairs.
                if (foreignKeys.getInt(columnsSeq) == 0) {
                    int id = foreignKeys.getInt(columnsId);

                    List columnNames = new ArrayList();

                    List referenceColumnNames = new ArrayList();

                    for (ForeignKeyRow fkAt : (List<ForeignKeyRow>) fieldMappings) {
                        if (fkAt.id == id) {
                            columnNames.add(fkAt.from);
                            referenceColumnNames.add(fkAt.to);
                        }
                    }

                    foundForeignKeys.add(new ForeignKey(foreignKeys.getString(columnsTable), foreignKeys.getString(columnsOnDelete),
                        foreignKeys.getString(columnsOnUpdate),
                        columnNames, referenceColumnNames));
                }
            }
        } finally {
            foreignKeys.close();
        }

        Cursor cursor = db.query("PRAGMA index_list(`" + "levels" + "`)");
        // stays null when the index list cannot be read completely
        HashSet foundIndices = null;
        try {
            int nameIndex = cursor.getColumnIndex("name");

            int originIndex = cursor.getColumnIndex("origin");

            int uniqueIndex = cursor.getColumnIndex("unique");

            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                foundIndices = new HashSet();
                while (cursor.moveToNext()) {
                    // Only indices with origin "c" (made by CREATE INDEX) count; the automatic
                    // indices behind PRIMARY KEY and UNIQUE constraints are skipped.
                    if (!"c".equals(cursor.getString(originIndex))) {
                        continue;
                    }
                    String name = cursor.getString(nameIndex);
                    boolean unique = cursor.getInt(uniqueIndex) == 1;
                    TableIndex index = TableInfo.readIndex(db, name, unique);

                    // A single index that cannot be read discards the whole set and stops the
                    // scan.
                    if (index == null) {
                        foundIndices = null;
                        break;
                    }

                    foundIndices.add(index);
                }
            }
        } finally {
            cursor.close();
        }

        TableInfo tableInfo = new TableInfo("levels", columnsMap, foundForeignKeys, foundIndices);

        boolean equals;
        // Same object first, then class, name, columns, foreign keys and indices, each compared
        // null-safely. Example: one user-created index gives a found set of size 1, which does not
        // equal the empty expected set, so the result is false.
        if (expected != tableInfo) {
            if (expected.getClass() == tableInfo.getClass()) {
                String expectedName = expected.name;
                if (expectedName != null ? expectedName.equals(tableInfo.name) : tableInfo.name == null) {
                    Map expectedColumnsMap = expected.columns;
                    if (expectedColumnsMap != null ? expectedColumnsMap.equals(tableInfo.columns) : tableInfo.columns == null) {
                        Set expectedForeignKeySet = expected.foreignKeys;
                        if (expectedForeignKeySet != null ? expectedForeignKeySet.equals(tableInfo.foreignKeys) : tableInfo.foreignKeys == null) {
                            // indices are only compared when both sides could be read
                            Set expectedIndexSet = expected.indices;
                            if (expectedIndexSet != null) {
                                Set foundIndexSet = tableInfo.indices;
                                if (foundIndexSet != null) {
                                    equals = expectedIndexSet.equals(foundIndexSet);
                                } else {
                                    equals = true;
                                }
                            } else {
                                equals = true;
                            }
                        } else {
                            equals = false;
                        }
                    } else {
                        equals = false;
                    }
                } else {
                    equals = false;
                }
            } else {
                equals = false;
            }
        } else {
            equals = true;
        }

        // The message carries both descriptions so a mismatch can be diagnosed from the error
        // alone.
        if (!equals) {
            return new ValidationResult(false,
                "levels(com.norvato.dotdot.data.db.LevelEntity).\n" +
                    " Expected:\n" + expected + "\n" +
                    " Found:\n" + tableInfo);
        }

        return new ValidationResult(true, null);
    }

    public LevelSchemaCallback(AppDatabase_Impl database, int version) {
        this.database = database;
        this.version = version;
    }
}
