/*
 * Supplies a RestaurantDetailService client. Each get call takes the Retrofit instance from the
 * injected provider and asks it to create that interface's implementation, so nothing is cached
 * here.
 */
package app.di.cache.dao;

import retrofit2.Retrofit;

import app.restaurant.detail.api.RestaurantDetailService;

public final class RestaurantRatingDaoProvider implements javax.inject.Provider {
    
    public final javax.inject.Provider<Retrofit> retrofitProvider;
    
    @Override
    public Object get() {
        return retrofitProvider.get().create(RestaurantDetailService.class);
    }

    public RestaurantRatingDaoProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
