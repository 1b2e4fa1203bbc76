package app.di.cache.dao;

import java.util.Objects;

import o.n.c.i_2;

import su.ralrotro.android.cache.base.AppDatabase;

import app.restaurant.data.RestaurantInfoDao;

public final class RestaurantDaoProvider implements m.a.a {
    
    public final m.a.a<AppDatabase> databaseProvider;
    
    @Override
    public Object get() {
        // Fetches the info DAO from the database; a null result throws at once so no consumer ever
        // receives null.
        AppDatabase database = this.databaseProvider.get();
        i_2.e(database, "database");
        RestaurantInfoDao dao = database.restaurantInfoDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    public RestaurantDaoProvider(m.a.a<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
