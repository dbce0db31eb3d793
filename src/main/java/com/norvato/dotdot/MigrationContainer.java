package com.norvato.dotdot;

import androidx.room.RoomDatabase;

/** Room's MigrationContainer; this database has no migrations. */
public final class MigrationContainer extends RoomDatabase.MigrationContainer {
}
