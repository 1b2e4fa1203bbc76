package app.di.retrofit.restaurantrating;

import v.z;

import app.restaurant.rating.api.RestaurantRatingService;

public final class RestaurantRatingServiceProvider implements m.a.a {
    
    public final m.a.a<z> retrofitProvider;
    
    @Override
    public Object get() {
        // Creates a fresh rating service from the Retrofit instance on every call; the strings
        // label the argument and expression.
        return (RestaurantRatingService) d.b.a.a.a.D(retrofitProvider.get(), "retrofit", RestaurantRatingService.class,
                "retrofit.create(RestaurantRatingService::class.java)");
    }

    public RestaurantRatingServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
