package app.restaurantlist.remote;

import javax.inject.Provider;

import app.restaurantlist.source.RestaurantListCacheDataSource;
import app.restaurantlist.source.RestaurantListRemoteDataSource;

public final class RestaurantListRepositoryFactory implements Provider {
    public final Provider<RestaurantListCacheDataSource> cacheDataSourceProvider;
    public final Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider;

    @Override
    public Object get() {
        return new RestaurantListRepositoryImpl(this.remoteDataSourceProvider.get(), this.cacheDataSourceProvider.get());
    }

    public RestaurantListRepositoryFactory(Provider<RestaurantListRemoteDataSource> aVar, Provider<RestaurantListCacheDataSource> aVar2) {
        this.remoteDataSourceProvider = aVar;
        this.cacheDataSourceProvider = aVar2;
    }
}
