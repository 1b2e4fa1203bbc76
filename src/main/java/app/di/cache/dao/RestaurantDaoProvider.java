/*
 * Supplies the RestaurantInfoDao from the app database. Each get call takes an AppDatabase from
 * the injected provider and rejects a null one. It then returns database.restaurantInfoDao(),
 * throwing a NullPointerException with the given message if that accessor yields null.
 */
package app.di.cache.dao;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.cache.base.AppDatabase;

import app.restaurant.data.RestaurantInfoDao;

public final class RestaurantDaoProvider implements javax.inject.Provider {
    
    public final javax.inject.Provider<AppDatabase> databaseProvider;
    
    @Override
    public Object get() {
        AppDatabase database = this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "database");
        RestaurantInfoDao dao = database.restaurantInfoDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    public RestaurantDaoProvider(javax.inject.Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
