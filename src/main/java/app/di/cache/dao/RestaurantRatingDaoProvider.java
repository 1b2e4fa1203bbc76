package app.di.cache.dao;

import v.z;

import app.client.android.network.restaurant.api.RestaurantService;

public final class RestaurantRatingDaoProvider implements m.a.a {
    
    public final m.a.a<z> retrofitProvider;
    
    @Override
    public Object get() {
        // Despite the DAO name, this returns a Retrofit-created RestaurantService, a new instance
        // per call.
        return (RestaurantService) d.b.a.a.a.D(retrofitProvider.get(), "retrofit", RestaurantService.class,
                "retrofit.create(RestaurantService::class.java)");
    }

    public RestaurantRatingDaoProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
