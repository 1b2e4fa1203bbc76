package app.di.cache.tags;

import java.util.Objects;

import o.n.c.i_2;

import su.ralrotro.android.cache.base.AppDatabase;

import app.tag.dao.TagDao;

public final class TagsDaoProvider implements m.a.a {
    
    public final m.a.a<AppDatabase> databaseProvider;
    
    @Override
    public Object get() {
        // Fetches the tag DAO from the database; a null DAO throws at this point instead of being
        // returned.
        AppDatabase database = this.databaseProvider.get();
        i_2.e(database, "database");
        TagDao dao = database.tagDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    public TagsDaoProvider(m.a.a<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
