/*
 * Supplies the EventItemDao for injection: each get() resolves the app database through its
 * provider and returns the event item DAO that the database exposes.
 */
package app.di.eventlist;

import java.util.Objects;

import su.ralrotro.android.cache.base.AppDatabase;

import app.event.dao.EventItemDao;

public final class EventListDaoProvider implements javax.inject.Provider {
    public final javax.inject.Provider<AppDatabase> databaseProvider;

    public EventListDaoProvider(javax.inject.Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase database = databaseProvider.get();
        EventItemDao eventItemDao = database.eventItemDao();
        // Throws a NullPointerException with this message when the database yields no DAO, rather
        // than injecting null.
        Objects.requireNonNull(eventItemDao, "Cannot return null from a non-@Nullable @Provides method");
        return eventItemDao;
    }
}
