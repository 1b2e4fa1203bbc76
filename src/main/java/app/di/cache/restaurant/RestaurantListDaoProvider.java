/*
 * Supplies the RestaurantItemDao kept by the app database. Every get call fetches an AppDatabase
 * from the injected provider and fails if it is null. It then returns
 * database.restaurantItemDao(), raising a NullPointerException if that accessor returns null
 * instead of a DAO.
 */
package app.di.cache.restaurant;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.cache.base.AppDatabase;

import app.restaurant.dao.RestaurantItemDao;

public final class RestaurantListDaoProvider implements javax.inject.Provider {
    
    public final javax.inject.Provider<AppDatabase> databaseProvider;
    
    @Override
    public Object get() {
        AppDatabase database = this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "database");
        RestaurantItemDao dao = database.restaurantItemDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    public RestaurantListDaoProvider(javax.inject.Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
