/*
 * Provider that builds a new RestaurantListMapper on each get call. It asks the injected provider
 * for the RestaurantDataMapper at that moment, so the wrapped mapper is whatever that provider
 * returns.
 */
package app.restaurant.list.mapper2;

import javax.inject.Provider;

public final class RestaurantListMapperFactory implements Provider {

    public final Provider<RestaurantDataMapper> restaurantListResponseMapperProvider;

    public RestaurantListMapperFactory(Provider<RestaurantDataMapper> restaurantListResponseMapperProvider) {
        this.restaurantListResponseMapperProvider = restaurantListResponseMapperProvider;
    }

    @Override
    public Object get() {
        return new RestaurantListMapper(restaurantListResponseMapperProvider.get());
    }
}
