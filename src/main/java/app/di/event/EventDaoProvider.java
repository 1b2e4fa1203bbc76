/*
 * Supplies the EventDao for injection: each get() resolves the app database through its provider
 * and returns the DAO that the database exposes.
 */
package app.di.event;

import java.util.Objects;

import su.ralrotro.android.cache.base.AppDatabase;

import app.data.event.dao.EventDao;

public final class EventDaoProvider implements javax.inject.Provider {
    public final javax.inject.Provider<AppDatabase> databaseProvider;

    public EventDaoProvider(javax.inject.Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase database = databaseProvider.get();
        EventDao eventDao = database.eventDao();
        // Throws a NullPointerException with this message when the database yields no DAO, rather
        // than injecting null.
        Objects.requireNonNull(eventDao, "Cannot return null from a non-@Nullable @Provides method");
        return eventDao;
    }
}
