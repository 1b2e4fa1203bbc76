/*
 * Supplies the TagDao held by the app database. Each get call pulls an AppDatabase from the
 * injected provider and fails on null. It then returns database.tagDao(), raising a
 * NullPointerException when that accessor returns null.
 */
package app.di.cache.tags;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.cache.base.AppDatabase;

import app.tag.dao.TagDao;

public final class TagsDaoProvider implements javax.inject.Provider {
    
    public final javax.inject.Provider<AppDatabase> databaseProvider;
    
    @Override
    public Object get() {
        AppDatabase database = this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "database");
        TagDao dao = database.tagDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    public TagsDaoProvider(javax.inject.Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
