package app.di.cache.dao;

import java.util.Objects;

import o.n.c.i_2;

import su.ralrotro.android.cache.base.AppDatabase;

import app.restaurant.data.RestaurantAddressDao;

public final class EventDaoProvider implements m.a.a {
    
    public final m.a.a<AppDatabase> databaseProvider;
    
    @Override
    public Object get() {
        // Returns the address DAO despite the class name; a null DAO fails here with an exception
        // instead of reaching callers.
        AppDatabase database = this.databaseProvider.get();
        i_2.e(database, "database");
        RestaurantAddressDao dao = database.restaurantAddressDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    public EventDaoProvider(m.a.a<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
