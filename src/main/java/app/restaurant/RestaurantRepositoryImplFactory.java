/*
 * Builds a RestaurantRepositoryImpl for injection from a RestaurantDetailService and a
 * RestaurantMapper, each taken from its own provider when get is called.
 */
package app.restaurant;

import app.restaurant.detail.api.RestaurantDetailService;
import app.restaurant.mapper2.RestaurantMapper;

public final class RestaurantRepositoryImplFactory implements javax.inject.Provider {
    public final javax.inject.Provider<RestaurantDetailService> restaurantServiceProvider;
    public final javax.inject.Provider<RestaurantMapper> restaurantMapperProvider;

    public RestaurantRepositoryImplFactory(javax.inject.Provider<RestaurantDetailService> restaurantServiceProvider,
                                           javax.inject.Provider<RestaurantMapper> restaurantMapperProvider) {
        this.restaurantServiceProvider = restaurantServiceProvider;
        this.restaurantMapperProvider = restaurantMapperProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked again on every get, so each repository gets whatever those
        // providers return then, and a null from either makes the repository constructor throw.
        RestaurantDetailService restaurantService = restaurantServiceProvider.get();
        RestaurantMapper restaurantMapper = restaurantMapperProvider.get();

        return new RestaurantRepositoryImpl(restaurantService, restaurantMapper);
    }
}
