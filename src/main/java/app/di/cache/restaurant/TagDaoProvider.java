package app.di.cache.restaurant;

import java.util.Objects;

import o.n.c.i_2;

import su.ralrotro.android.cache.base.AppDatabase;

import app.restaurant.dao.RestaurantMediaDao;

public final class TagDaoProvider implements m.a.a {
    
    public final m.a.a<AppDatabase> databaseProvider;
    
    @Override
    public Object get() {
        AppDatabase database = this.databaseProvider.get();
        i_2.e(database, "database");
        // Returns the media DAO despite the tag-named class; null from the database throws instead
        // of being handed on.
        RestaurantMediaDao dao = database.restaurantMediaDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    public TagDaoProvider(m.a.a<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
