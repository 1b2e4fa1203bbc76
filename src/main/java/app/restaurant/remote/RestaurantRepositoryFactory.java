/*
 * Dependency-injection provider that assembles a new RestaurantRepositoryImpl on each get() call
 * from three injected providers: the remote source, the per-restaurant cache and the
 * restaurant-list cache.
 */
package app.restaurant.remote;

import javax.inject.Provider;

import app.restaurant.source.RestaurantCacheDataSource;
import app.restaurant.source.RestaurantRemoteDataSource;
import app.restaurantlist.source.RestaurantListCacheDataSource;

public final class RestaurantRepositoryFactory implements Provider {
    public final Provider<RestaurantCacheDataSource> cacheDataSourceProvider;
    public final Provider<RestaurantListCacheDataSource> listCacheDataSourceProvider;
    public final Provider<RestaurantRemoteDataSource> remoteDataSourceProvider;

    @Override
    public Object get() {
        // Arguments follow the Impl constructor's order (remote, cache, list cache), not the field
        // declaration order, and each provider is queried anew on every call.
        return new RestaurantRepositoryImpl(this.remoteDataSourceProvider.get(), this.cacheDataSourceProvider.get(), this.listCacheDataSourceProvider.get());
    }

    public RestaurantRepositoryFactory(Provider<RestaurantRemoteDataSource> remoteDataSourceProvider, Provider<RestaurantCacheDataSource> cacheDataSourceProvider, Provider<RestaurantListCacheDataSource> listCacheDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.cacheDataSourceProvider = cacheDataSourceProvider;
        this.listCacheDataSourceProvider = listCacheDataSourceProvider;
    }
}
