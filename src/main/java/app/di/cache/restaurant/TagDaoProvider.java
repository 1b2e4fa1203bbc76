/*
 * Supplies the RestaurantMediaDao from the app database. Each get call obtains an AppDatabase from
 * the injected provider and rejects a null one. It then returns database.restaurantMediaDao(),
 * throwing a NullPointerException if that accessor returns null.
 */
package app.di.cache.restaurant;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.cache.base.AppDatabase;

import app.restaurant.dao.RestaurantMediaDao;

public final class TagDaoProvider implements javax.inject.Provider {
    
    public final javax.inject.Provider<AppDatabase> databaseProvider;
    
    @Override
    public Object get() {
        AppDatabase database = this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "database");
        RestaurantMediaDao dao = database.restaurantMediaDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    public TagDaoProvider(javax.inject.Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
