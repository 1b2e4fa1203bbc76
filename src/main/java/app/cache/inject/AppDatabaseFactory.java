package app.cache.inject;

import android.content.Context;
import android.util.Log;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.SQLiteCopyOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import su.ralrotro.android.cache.base.AppDatabase;

/**
 * Builds the Room database by hand, checking auto-migration specs and type converters so that each
 * must be both required and supplied.
 */
public final class AppDatabaseFactory implements Provider {

    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        RoomDatabase.JournalMode defaultJournalMode = RoomDatabase.JournalMode.AUTOMATIC;
        RoomDatabase.JournalMode journalMode = defaultJournalMode;
        RoomDatabase.MigrationContainer container = new RoomDatabase.MigrationContainer();
        // Query and transaction work share one executor.
        Executor queryExecutor = ArchTaskExecutor.b;
        Executor ioExecutor = ArchTaskExecutor.b;
        Executor transactionExecutor = ioExecutor;
        FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();

        // Database file is named "database"; no migrations, callbacks, converters or
        // auto-migration specs are passed in.
        DatabaseConfiguration configuration = new DatabaseConfiguration(
                context, "database", openHelperFactory,
                container, null, false, journalMode.resolve(
                context), queryExecutor, transactionExecutor, false,
                false, true, null, null, null,
                null, null, null);
        // The generated implementation is named after the database class, with "_Impl" appended
        String packageName = AppDatabase.class.getPackage().getName();
        String canonicalName = AppDatabase.class.getCanonicalName();
        String fullPackageToShorten = packageName;
        // Nested classes have their dots turned into underscores, so a class named Outer.Db in
        // package p yields "Outer_Db_Impl".
        String str = (fullPackageToShorten.isEmpty() ? canonicalName : canonicalName.substring(packageName.length() + 1)).replace('.', '_') + "_Impl";

        Object instance = null;
        try {
            String str2 = packageName.isEmpty() ? str : packageName + "." + str;
            // The implementation must have an accessible no-arg constructor, or one of the
            // exceptions below is thrown.
            instance = Class.forName(str2, true, AppDatabase.class.getClassLoader()).newInstance();
        } catch (ClassNotFoundException exception) {
            throw new RuntimeException("cannot find implementation for " + AppDatabase.class.getCanonicalName() + ". " + str + " does not exist");
        } catch (IllegalAccessException illegalAccessException) {
            throw new RuntimeException("Cannot access the constructor" + AppDatabase.class.getCanonicalName());
        } catch (InstantiationException instantiationException) {
            throw new RuntimeException("Failed to create an instance of " + AppDatabase.class.getCanonicalName());
        }

        RoomDatabase db = (RoomDatabase) instance;
        // The open helper has to exist before the helper lookups and the WAL setting further down.
        db.c = db.e(configuration);
        Set requiredAutoMigrationSpecClasses = db.h();
        BitSet usedSpecs = new BitSet();
        for (Class autoMigrationClass : (Set<Class>) requiredAutoMigrationSpecClasses) {
            int index = -1;
            // Scanning from the end means the last matching spec wins when several fit the same
            // class.
            for (int i = configuration.f.size() - 1; i >= 0; i--) {
                Object spec = configuration.f.get(i);
                if (autoMigrationClass.isAssignableFrom(spec.getClass())) {
                    index = i;
                    usedSpecs.set(index);
                    break;
                }
            }
            if (index < 0) {
                throw new IllegalArgumentException(
                        "A required auto migration spec (" + autoMigrationClass.getCanonicalName() + ")"
                                + " is missing in the database configuration.");
            }
            db.g.put(autoMigrationClass, configuration.f.get(index));
        }
        // Every supplied spec must have been claimed above, or building fails.
        for (int i = configuration.f.size() - 1; i >= 0; i--) {
            if (!usedSpecs.get(i)) {
                throw new IllegalArgumentException(
                        "Unexpected auto migration specs found. Annotate AutoMigrationSpec"
                                + " implementation with @ProvidedAutoMigrationSpec annotation or remove this spec"
                                + " from the builder.");
            }
        }

        List<Migration> autoMigrationList = db.g(
                db.g
        );
        Iterator iterator = autoMigrationList.iterator();
        while (iterator.hasNext()) {
            Map<Integer, Map<Integer, Migration>> map = Collections.unmodifiableMap((Map) configuration.d.a);
            Object autoMigration = iterator.next();
            Migration migrationToAdd = (Migration) autoMigration;
            // Auto-migrations are added only while the container holds no entry under key 0; once
            // the first is stored, later ones are skipped.
            if (!map.containsKey(Integer.valueOf(0))) {
                RoomDatabase.MigrationContainer migrationContainer = configuration.d;
                Migration firstMigration = migrationToAdd;
                Migration[] migrationArray = new Migration[]{ firstMigration };
                Migration[] migrationList = migrationArray;

                // Single pass, because the array always holds exactly one migration.
                for (int i = 0; i < 1; ++i) {
                    Migration migration = migrationList[i];
                    int start = 0;
                    HashMap<Integer, TreeMap<Integer, Migration>> migrations = migrationContainer.a;
                    Integer key = 0;
                    TreeMap<Integer, Migration> targetMap = migrations.get(key);
                    TreeMap<Integer, Migration> targetMigrations = targetMap;
                    if (targetMap == null) {
                        targetMigrations = new TreeMap<>();
                        migrationContainer.a.put(0, targetMigrations);
                    }
                    // A migration already at 0 to 0 is replaced, with a warning logged.
                    Migration current = targetMigrations.get(Integer.valueOf(start));
                    if (current != null) {
                        Log.w("ROOM", "Overriding migration " + current + " with " + migration);
                    }
                    targetMigrations.put(Integer.valueOf(start), migration);
                }
            }
        }
        // When the helper chain includes a copy helper, it receives the configuration it needs.
        SQLiteCopyOpenHelper helper = (SQLiteCopyOpenHelper) db.p(SQLiteCopyOpenHelper.class, (db.c));
        if (helper != null) {
            helper.g = configuration;
        }
        boolean isEnabled = (AutoClosingRoomOpenHelper) db.p(AutoClosingRoomOpenHelper.class, db.c) != null;
        if (isEnabled) {
            // Throwing null raises a NullPointerException, so an auto-closing helper always makes
            // construction fail.
            throw null;
        }
        // WAL is turned on only if the journal mode resolved to write-ahead logging.
        boolean wal = configuration.g == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        db.c.setWriteAheadLoggingEnabled(wal);
        db.f = null;
        db.b = configuration.h;
        // Result is discarded
        new ArrayDeque<>();
        db.e = false;

        BitSet usedConverters = new BitSet();
        Map<Class<?>, List<Class<?>>> required = db.i();

        Iterator entryIterator = required.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Map.Entry<Class<?>, List<Class<?>>> entry = (Map.Entry) entryIterator.next();
            Class daoName = (Class) entry.getKey();

            Iterator converterIterator = ((List) entry.getValue()).iterator();
            while (true) {
                while (converterIterator.hasNext()) {
                    Class converter = (Class) converterIterator.next();

                    int index;
                    // As with the specs, the last supplied converter that matches wins.
                    for (index = configuration.e.size() - 1; index >= 0; --index) {
                        Object converter1 = configuration.e.get(index);
                        if (converter.isAssignableFrom(converter1.getClass())) {
                            usedConverters.set(index);
                            break;
                        }
                    }

                    // After a full scan with no match the index ends up at -1.
                    if (index < 0) {
                        throw new IllegalArgumentException("A required type converter (" + converter + ") for " + daoName.getCanonicalName() + " is missing in the database configuration.");
                    }

                    db.l.put(converter, configuration.e.get(index));
                }
                break;
            }

        }

        // Unused converters are rejected, the same way unused specs are.
        for (int i = configuration.e.size() - 1; i >= 0; --i) {
            if (!usedConverters.get(i)) {
                Object typeConverter = configuration.e.get(i);
                throw new IllegalArgumentException("Unexpected type converter " + typeConverter + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
            }
        }

        return (AppDatabase) db;
    }

    public AppDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
