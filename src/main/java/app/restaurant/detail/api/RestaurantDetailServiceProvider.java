package app.restaurant.detail.api;

import retrofit2.Retrofit;

/**
 * Provider returning the RestaurantDetailService created from the injected (Navigator) Retrofit
 * instance on each get().
 */
public final class RestaurantDetailServiceProvider implements javax.inject.Provider<RestaurantDetailService> {
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public RestaurantDetailServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RestaurantDetailService get() {
        return retrofitProvider.get().create(RestaurantDetailService.class);
    }
}
