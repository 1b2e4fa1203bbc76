package app.di.cache.restaurant;

import v.z;

import app.restaurant.list.api.RestaurantListService;

public final class RestaurantListServiceProvider implements m.a.a {
    
    public final m.a.a<z> retrofitProvider;
    
    @Override
    public Object get() {
        // Creates the list service from the supplied Retrofit instance each time get is called; no
        // instance is cached here.
        return (RestaurantListService) d.b.a.a.a.D(retrofitProvider.get(), "retrofit", RestaurantListService.class,
                "retrofit.create(RestaurantListService::class.java)");
    }

    public RestaurantListServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
