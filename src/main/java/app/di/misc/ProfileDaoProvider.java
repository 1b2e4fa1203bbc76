/*
 * Supplies the UserDao from the app database. Each get call obtains an AppDatabase from the
 * injected provider and rejects a null one. It then returns database.userDao(), throwing a
 * NullPointerException if that accessor gives null.
 */
package app.di.misc;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.cache.base.AppDatabase;

import app.user.dao.UserDao;

public final class ProfileDaoProvider implements javax.inject.Provider {
    
    public final javax.inject.Provider<AppDatabase> databaseProvider;
    
    @Override
    public Object get() {
        AppDatabase database = this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "database");
        UserDao dao = database.userDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    public ProfileDaoProvider(javax.inject.Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
