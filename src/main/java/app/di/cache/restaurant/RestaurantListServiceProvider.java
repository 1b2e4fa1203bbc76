/*
 * Supplies a RestaurantListService client. Each get call pulls the Retrofit instance from its
 * provider and calls create for that interface, so no client is held by this class.
 */
package app.di.cache.restaurant;

import retrofit2.Retrofit;

import app.restaurant.list.api.RestaurantListService;

public final class RestaurantListServiceProvider implements javax.inject.Provider {
    
    public final javax.inject.Provider<Retrofit> retrofitProvider;
    
    @Override
    public Object get() {
        return retrofitProvider.get().create(RestaurantListService.class);
    }

    public RestaurantListServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
