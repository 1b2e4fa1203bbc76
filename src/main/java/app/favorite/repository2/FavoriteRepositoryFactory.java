package app.favorite.repository2;

import app.favorite.remote.FavoriteRemoteDataSource;

public final class FavoriteRepositoryFactory implements m.a.a {
    public final m.a.a<FavoriteRemoteDataSource> favoriteRemoteDataSourceProvider;

    public FavoriteRepositoryFactory(m.a.a<FavoriteRemoteDataSource> favoriteRemoteDataSourceProvider) {
        this.favoriteRemoteDataSourceProvider = favoriteRemoteDataSourceProvider;
    }

    /**
     * Each call builds a new repository around whatever instance the provider returns at that
     * moment.
     */
    @Override
    public Object get() {
        FavoriteRemoteDataSource favoriteRemoteDataSource = this.favoriteRemoteDataSourceProvider.get();
        return new FavoriteRepositoryImpl(favoriteRemoteDataSource);
    }
}
