package app.restaurant;

import app.restaurant.detail.api.RestaurantDetailService;
import app.restaurant.mapper2.RestaurantMapper;

/**
 * Provider for RestaurantRepositoryImpl that gets a fresh service and mapper from their providers
 * on every call.
 */
public final class RestaurantRepositoryImplFactory implements m.a.a {
    public final m.a.a<RestaurantDetailService> restaurantServiceProvider;
    public final m.a.a<RestaurantMapper> restaurantMapperProvider;

    public RestaurantRepositoryImplFactory(m.a.a<RestaurantDetailService> restaurantServiceProvider,
                                           m.a.a<RestaurantMapper> restaurantMapperProvider) {
        this.restaurantServiceProvider = restaurantServiceProvider;
        this.restaurantMapperProvider = restaurantMapperProvider;
    }

    @Override
    public Object get() {
        RestaurantDetailService restaurantService = restaurantServiceProvider.get();
        RestaurantMapper restaurantMapper = restaurantMapperProvider.get();

        return new RestaurantRepositoryImpl(restaurantService, restaurantMapper);
    }
}
