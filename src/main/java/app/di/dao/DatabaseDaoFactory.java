/*
 * Supplies the media DAO by taking the database from its provider and asking it for mediaDao().
 * Each call fails instead of returning null.
 */
package app.di.dao;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.cache.base.AppDatabase;

import app.media.dao.MediaDao;

public final class DatabaseDaoFactory implements javax.inject.Provider {
  public final javax.inject.Provider<AppDatabase> databaseProvider;

  public DatabaseDaoFactory(javax.inject.Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    AppDatabase database = databaseProvider.get();
    Intrinsics.checkNotNullParameter(database, "database");
    MediaDao dao = database.mediaDao();
    // Throws a NullPointerException with this message when mediaDao() returns null, so callers
    // never receive a null DAO.
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
