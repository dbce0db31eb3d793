/*
 * Concrete database that builds its SQLite open helper from a configuration, registers the
 * "levels" table for invalidation tracking, and creates its level DAO lazily, at most once.
 */
package com.norvato.dotdot.data.db;

import com.norvato.dotdot.LevelDao;

import android.content.Context;

import com.norvato.dotdot.LevelDaoImpl;
import com.norvato.dotdot.LevelSchemaCallback;
import com.norvato.dotdot.Marker;
import com.norvato.dotdot.OpenHelper;
import com.norvato.dotdot.OpenHelperConfiguration;
import com.norvato.dotdot.OpenHelperDelegate;
import com.norvato.dotdot.RoomConfiguration;
import com.norvato.dotdot.TableInvalidationTracker;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    public volatile LevelDao _levelDao;

    @Override
    public OpenHelper createOpenHelper(RoomConfiguration config) {
        // The delegate wraps a schema callback bound to this database along with two fixed
        // strings, and is built before the context is checked.
        OpenHelperDelegate _openCallback = new OpenHelperDelegate(config, new LevelSchemaCallback(AppDatabase_Impl.this, 1), "0a1120cccd9ab45733d65c8fc2453935", "cb0223b8e511c7e820035286e72ec1cf");
        Context context = config.context;
        String name = config.name;
        // A null context fails at once with IllegalArgumentException, before any helper is
        // created.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        OpenHelperConfiguration _sqliteConfig = new OpenHelperConfiguration(context, name, _openCallback);
        // The configuration's factory chooses the helper implementation, so this class never
        // constructs one directly.
        final OpenHelper _helper = config.openHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public TableInvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so only the "levels" table itself is tracked for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "levels");
    }

    @Override
    public LevelDao getLevelDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // recheck inside the lock stops two racing threads from creating two instances.
        if (_levelDao != null) {
            return _levelDao;
        } else {
            synchronized(this) {
                if(_levelDao == null) {
                    _levelDao = new LevelDaoImpl(this);
                }
                return _levelDao;
            }
        }
    }
}
