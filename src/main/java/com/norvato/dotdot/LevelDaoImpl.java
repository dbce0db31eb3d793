/*
 * Room data-access object for the levels table. Reads come back as LiveData built by the
 * database's invalidation tracker around LevelListCallable or LevelCallable, so they run again
 * whenever the levels table changes. countLevelsAfter runs synchronously on the calling thread,
 * and updates are deferred through an RxJava Completable. The shared DateConverter converts
 * between stored timestamps and dates for the callables and the adapters.
 */
package com.norvato.dotdot;

import android.database.Cursor;
import androidx.room.util.DBUtil;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import io.reactivex.Completable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.plugins.RxJavaPlugins;

import com.norvato.dotdot.data.db.LevelEntity;

public final class LevelDaoImpl implements LevelDao {

    /**
     * Nothing runs until the Completable is subscribed; the callable then runs once per subscription,
     * and its null result is not an error.
     */
    public Completable updateLevel(LevelEntity item) {
        InsertLevelCallable callable = new InsertLevelCallable(this, item);
        ObjectHelper.requireNonNull(callable, "callable is null");
        return RxJavaPlugins.onAssembly(new CompletableFromCallable(callable));
    }

    public final DateConverter dateConverter = new DateConverter();

    public final RoomDatabase database;

    public final LevelUpdateAdapter updateAdapter;
    public final LevelInsertionAdapter levelInsertionAdapter;

    public LiveData loadAllLevels() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM levels ORDER BY id", 0);
        // Only changes to the levels table refresh this LiveData, and the false flag runs the
        // query outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"levels"}, false, new LevelListCallable(this, acquire));
    }

    public LiveData loadLevelById(int id) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM levels WHERE id = ?", 1);
        // binding type 2 marks argument 1 as a long
        acquire.bindingTypes[1] = 2;
        // Bindings are 1-based, so slot 1 is the single ? in the query.
        acquire.longBindings[1] = id;
        return this.database.getInvalidationTracker().createLiveData(new String[]{"levels"}, false, new LevelCallable(this, acquire));
    }

    /** How many levels come after the level with this id. */
    public int countLevelsAfter(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM levels WHERE id > ?", 1);
        query.bindingTypes[1] = 2;
        query.longBindings[1] = id;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // An empty cursor gives 0. For stored ids 1 to 5 and an argument of 3, the count is 2.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public LevelDaoImpl(RoomDatabase database) {
        this.database = database;
        // The insertion adapter takes the database cast to DatabaseImplBase, while the update
        // adapter takes it as a plain RoomDatabase.
        this.levelInsertionAdapter = new LevelInsertionAdapter(this, (DatabaseImplBase) database);
        this.updateAdapter = new LevelUpdateAdapter(this, database);
    }
}
