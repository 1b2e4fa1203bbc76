/*
 * Supplies the RestaurantAddressDao from the app database. Each get call pulls an AppDatabase from
 * the injected provider and rejects a null one. It then returns that database's
 * restaurantAddressDao, throwing a NullPointerException if that accessor gives null.
 */
package app.di.cache.dao;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.cache.base.AppDatabase;

import app.restaurant.data.RestaurantAddressDao;

public final class EventDaoProvider implements javax.inject.Provider {
    
    public final javax.inject.Provider<AppDatabase> databaseProvider;
    
    @Override
    public Object get() {
        AppDatabase database = this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "database");
        RestaurantAddressDao dao = database.restaurantAddressDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    public EventDaoProvider(javax.inject.Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
