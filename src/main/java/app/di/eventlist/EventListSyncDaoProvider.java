/*
 * Supplies the ListItemDao for injection: each get() resolves the app database through its
 * provider and returns the list item DAO that the database exposes.
 */
package app.di.eventlist;

import java.util.Objects;

import su.ralrotro.android.cache.base.AppDatabase;

import app.event.dao.ListItemDao;

public final class EventListSyncDaoProvider implements javax.inject.Provider {
    public final javax.inject.Provider<AppDatabase> databaseProvider;

    public EventListSyncDaoProvider(javax.inject.Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase database = databaseProvider.get();
        ListItemDao listItemDao = database.listItemDao();
        // Throws a NullPointerException with this message when the database yields no DAO, rather
        // than injecting null.
        Objects.requireNonNull(listItemDao, "Cannot return null from a non-@Nullable @Provides method");
        return listItemDao;
    }
}
