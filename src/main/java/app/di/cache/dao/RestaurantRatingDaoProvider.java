package app.di.cache.dao;

import retrofit2.Retrofit;

import app.client.android.network.restaurant.api.RestaurantService;

public final class RestaurantRatingDaoProvider implements javax.inject.Provider {
    
    public final javax.inject.Provider<Retrofit> retrofitProvider;
    
    @Override
    public Object get() {
        // Despite the DAO name, this returns a Retrofit-created RestaurantService, a new instance
        // per call.
        return (RestaurantService) d.b.a.a.a.D(retrofitProvider.get(), "retrofit", RestaurantService.class,
                "retrofit.create(RestaurantService::class.java)");
    }

    public RestaurantRatingDaoProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
