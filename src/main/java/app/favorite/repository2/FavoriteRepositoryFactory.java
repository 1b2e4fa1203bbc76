/*
 * A Provider that, on each get call, takes a FavoriteRemoteDataSource from the injected provider
 * and returns a new FavoriteRepositoryImpl around it. Repeated calls therefore give distinct
 * repository instances, each tied to whatever data source the inner provider handed back.
 */
package app.favorite.repository2;

import app.favorite.remote.FavoriteRemoteDataSource;

public final class FavoriteRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<FavoriteRemoteDataSource> favoriteRemoteDataSourceProvider;

    public FavoriteRepositoryFactory(javax.inject.Provider<FavoriteRemoteDataSource> favoriteRemoteDataSourceProvider) {
        this.favoriteRemoteDataSourceProvider = favoriteRemoteDataSourceProvider;
    }

    @Override
    public Object get() {
        FavoriteRemoteDataSource favoriteRemoteDataSource = this.favoriteRemoteDataSourceProvider.get();
        return new FavoriteRepositoryImpl(favoriteRemoteDataSource);
    }
}
