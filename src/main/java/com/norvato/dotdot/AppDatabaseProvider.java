/*
 * Builds the app's single SQLite-backed AppDatabase file "level.db" and hands out one shared
 * instance. buildDatabase assembles a RoomConfiguration from the application context, an automatic
 * journal mode, a fresh migration container and the IO thread executor. It then finds the
 * generated implementation class by name, instantiates it by reflection and initialises it with
 * that configuration. getDatabase caches the result in AppDatabase.instance. It uses a lock-free
 * check first and a locked re-check second, so concurrent first callers end up sharing one
 * database.
 */
package com.norvato.dotdot;

import android.content.Context;

import com.norvato.dotdot.data.db.AppDatabase;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppDatabaseProvider {

    public final AppDatabase buildDatabase(Context context) {
        // Keeping only the application context stops the long-lived database from holding on to a
        // shorter-lived context such as an Activity.
        Context appContext = context.getApplicationContext();

        // The name is trimmed before the length test, so a name made only of whitespace would
        // count as empty too.
        if ("level.db".trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        } else {
            // AUTOMATIC is not stored as is; it is resolved against the context when the
            // configuration is built below.
            JournalMode journalMode = JournalMode.AUTOMATIC;

            // A new container with no migrations added to it here.
            MigrationContainer migrationContainer = new MigrationContainer();
            RoomConfiguration configuration;
            if (appContext == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            } else {
                // The same IO executor is passed for both executor arguments of the configuration,
                // so queries and the other database work share one pool.
                Executor queryExecutor = ArchTaskExecutor.getIOThreadExecutor();

                OpenHelperFactory supportOpenHelperFactory = new OpenHelperFactory();

                DatabaseFileConfig fileConfig;

                fileConfig = new DatabaseFileConfig("databases/level.db", null, supportOpenHelperFactory);

                configuration = new RoomConfiguration(appContext, "level.db", fileConfig, migrationContainer,
                    null, false, journalMode.resolve(appContext),
                    queryExecutor, queryExecutor, false,
                    true, false, null,
                    "databases/level.db", null);

                // the generated implementation is looked up by name
                String fullPackage = AppDatabase.class.getPackage().getName();
                String canonicalName = AppDatabase.class.getCanonicalName();

                // Worked example: com.norvato.dotdot.data.db.AppDatabase gives AppDatabase,
                // then com.norvato.dotdot.data.db.AppDatabase_Impl. A nested Outer.Inner would
                // become Outer_Inner_Impl.
                String implName = canonicalName;
                // An empty package means the default package; otherwise the +1 also drops the dot
                // that separates package from class name.
                if (!fullPackage.isEmpty()) {
                    implName = canonicalName.substring(fullPackage.length() + 1);
                }
                // Dots left after the package is removed come from nested classes and become
                // underscores.
                String postPackageName = implName.replace('.', '_');
                String implClassName = fullPackage.isEmpty() ? (postPackageName + "_Impl") : (fullPackage + "." + postPackageName + "_Impl");

                try {
                    // Any failure below is turned into a RuntimeException whose message names
                    // AppDatabase.
                    Class<?> aClass = Class.forName(implClassName);

                    // newInstance needs an accessible no-argument constructor; if it fails, the
                    // IllegalAccessException or InstantiationException catch handles it.
                    DatabaseImplBase base = (DatabaseImplBase) aClass.newInstance();

                    // The configuration must be applied before the instance escapes, so callers
                    // never see an uninitialised database.
                    base.init(configuration);

                    AppDatabase appDatabase = (AppDatabase) base;

                    Intrinsics.checkExpressionValueIsNotNull(appDatabase, "Room.databaseBuilder(con\u2026E_NAME\")\n        .build()");

                    return appDatabase;
                } catch (ClassNotFoundException e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("cannot find implementation for ");
                    sb.append(AppDatabase.class.getCanonicalName());
                    sb.append(". ");
                    sb.append(postPackageName);
                    sb.append("_Impl does not exist");
                    throw new RuntimeException(sb.toString());
                } catch (IllegalAccessException e2) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Cannot access the constructor");
                    sb2.append(AppDatabase.class.getCanonicalName());
                    throw new RuntimeException(sb2.toString());
                } catch (InstantiationException e3) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("Failed to create an instance of ");
                    sb3.append(AppDatabase.class.getCanonicalName());
                    throw new RuntimeException(sb3.toString());
                }
            }
        }
    }

    /**
     * Lazily creates the shared database: the first caller builds it, and every later caller gets
     * the cached instance.
     */
    public final AppDatabase getDatabase(Context context) {
        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }

        // Fast path without the lock once the instance exists.
        AppDatabase tempInstance = AppDatabase.instance;
        if (tempInstance != null) {
            return tempInstance;
        }
        // The re-read under the lock keeps two threads that both saw null from building two
        // databases; the second one finds the first one's instance.
        synchronized (this) {
            AppDatabase instance = AppDatabase.instance;
            if (instance == null) {
                instance = AppDatabase.Companion.buildDatabase(context);
                AppDatabase.instance = instance;
            }

            return instance;
        }
    }

    /**
     * The marker argument is ignored; the constructor does no work.
     */
    public AppDatabaseProvider(DefaultConstructorMarker db) {
    }
}
