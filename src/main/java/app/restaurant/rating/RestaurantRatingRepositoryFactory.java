/*
 * Provider that builds a new RestaurantRatingRepositoryImpl on each get call, taking the rating
 * service from the injected provider at that moment.
 */
package app.restaurant.rating;

import javax.inject.Provider;

import app.restaurant.rating.api.RestaurantRatingService;

public final class RestaurantRatingRepositoryFactory implements Provider {

    public final Provider<RestaurantRatingService> restaurantRatingServiceProvider;

    public RestaurantRatingRepositoryFactory(Provider<RestaurantRatingService> restaurantRatingServiceProvider) {
        this.restaurantRatingServiceProvider = restaurantRatingServiceProvider;
    }

    @Override
    public Object get() {
        return new RestaurantRatingRepositoryImpl(restaurantRatingServiceProvider.get());
    }
}
