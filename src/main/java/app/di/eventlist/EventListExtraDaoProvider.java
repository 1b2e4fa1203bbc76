package app.di.eventlist;

import java.util.Objects;

import su.ralrotro.android.cache.base.AppDatabase;

import app.event.dao.MediaDao;

/**
 * Provider that exposes the media DAO from the shared AppDatabase.
 */
public final class EventListExtraDaoProvider implements m.a.a {
    public final m.a.a<AppDatabase> databaseProvider;

    public EventListExtraDaoProvider(m.a.a<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase database = databaseProvider.get();
        MediaDao mediaDao = database.mediaDao();
        // A null DAO fails here at injection time instead of later at first use.
        Objects.requireNonNull(mediaDao, "Cannot return null from a non-@Nullable @Provides method");
        return mediaDao;
    }
}
