/*
 * Supplies the MediaDao for injection: each get() resolves the app database through its provider
 * and returns what the database's eventMediaDao() accessor gives.
 */
package app.di.eventlist;

import java.util.Objects;

import su.ralrotro.android.cache.base.AppDatabase;

import app.event.dao.MediaDao;

public final class EventListExtraDaoProvider implements javax.inject.Provider {
    public final javax.inject.Provider<AppDatabase> databaseProvider;

    public EventListExtraDaoProvider(javax.inject.Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase database = databaseProvider.get();
        MediaDao mediaDao = database.eventMediaDao();
        // Throws a NullPointerException with this message when the database yields no DAO, rather
        // than injecting null.
        Objects.requireNonNull(mediaDao, "Cannot return null from a non-@Nullable @Provides method");
        return mediaDao;
    }
}
