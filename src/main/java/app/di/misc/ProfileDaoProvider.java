package app.di.misc;

import java.util.Objects;

import o.n.c.i_2;

import su.ralrotro.android.cache.base.AppDatabase;

import app.user.dao.UserDao;

public final class ProfileDaoProvider implements m.a.a {
    
    public final m.a.a<AppDatabase> databaseProvider;
    
    @Override
    public Object get() {
        // Fetches the user DAO from the database; a null DAO throws immediately rather than
        // reaching callers.
        AppDatabase database = this.databaseProvider.get();
        i_2.e(database, "database");
        UserDao dao = database.userDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    public ProfileDaoProvider(m.a.a<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
