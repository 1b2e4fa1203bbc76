/*
 * Supplies a RestaurantRatingService client. Every get call pulls the Retrofit instance from its
 * provider and asks it to create an implementation of that interface, caching nothing.
 */
package app.di.retrofit.restaurantrating;

import retrofit2.Retrofit;

import app.restaurant.rating.api.RestaurantRatingService;

public final class RestaurantRatingServiceProvider implements javax.inject.Provider {
    
    public final javax.inject.Provider<Retrofit> retrofitProvider;
    
    @Override
    public Object get() {
        return retrofitProvider.get().create(RestaurantRatingService.class);
    }

    public RestaurantRatingServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
