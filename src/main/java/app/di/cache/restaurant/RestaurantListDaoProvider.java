package app.di.cache.restaurant;

import java.util.Objects;

import o.n.c.i_2;

import su.ralrotro.android.cache.base.AppDatabase;

import app.restaurant.dao.RestaurantItemDao;

public final class RestaurantListDaoProvider implements m.a.a {
    
    public final m.a.a<AppDatabase> databaseProvider;
    
    @Override
    public Object get() {
        // Fetches the item DAO from the database; a null DAO fails here with an exception rather
        // than being returned to callers.
        AppDatabase database = this.databaseProvider.get();
        i_2.e(database, "database");
        RestaurantItemDao dao = database.restaurantItemDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    public RestaurantListDaoProvider(m.a.a<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
