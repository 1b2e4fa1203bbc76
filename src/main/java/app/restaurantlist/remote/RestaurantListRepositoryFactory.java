/*
 * Dependency-injection provider that builds a new RestaurantListRepositoryImpl on each get() call
 * from a remote and a cache data-source provider.
 */
package app.restaurantlist.remote;

import javax.inject.Provider;

import app.restaurantlist.source.RestaurantListCacheDataSource;
import app.restaurantlist.source.RestaurantListRemoteDataSource;

public final class RestaurantListRepositoryFactory implements Provider {
    /**
     * Wildcard bounds let providers of any subtype of the data-source interfaces be injected;
     * get() passes their results in remote-then-cache order to match the Impl constructor.
     */
    public final Provider<? extends RestaurantListCacheDataSource> cacheDataSourceProvider;
    public final Provider<? extends RestaurantListRemoteDataSource> remoteDataSourceProvider;

    @Override
    public Object get() {
        return new RestaurantListRepositoryImpl(this.remoteDataSourceProvider.get(), this.cacheDataSourceProvider.get());
    }

    public RestaurantListRepositoryFactory(Provider<? extends RestaurantListRemoteDataSource> remoteDataSourceProvider, Provider<? extends RestaurantListCacheDataSource> cacheDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.cacheDataSourceProvider = cacheDataSourceProvider;
    }
}
