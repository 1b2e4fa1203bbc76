/*
 * Supplies the comment item DAO for injection: each get() resolves the app database through its
 * provider and returns the DAO that the database exposes.
 */
package app.di.comment;

import java.util.Objects;

import su.ralrotro.android.cache.base.AppDatabase;

import app.comment.data.dao.CommentItemDao;

public final class CommentDaoProvider implements javax.inject.Provider {
    public final javax.inject.Provider<AppDatabase> databaseProvider;

    public CommentDaoProvider(javax.inject.Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase database = databaseProvider.get();
        CommentItemDao commentItemDao = database.commentItemDao();
        // Fails fast with a NullPointerException carrying this message if the database returns no
        // DAO, so null is never injected.
        Objects.requireNonNull(commentItemDao, "Cannot return null from a non-@Nullable @Provides method");
        return commentItemDao;
    }
}
