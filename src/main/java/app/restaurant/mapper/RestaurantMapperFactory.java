/*
 * Dependency-injection provider that builds a new RestaurantMapper on each get(). It takes one
 * instance from each of its three providers and passes them in the order location mapper, rating
 * entity, date mapper.
 */
package app.restaurant.mapper;

import app.location.mapper.LocationMapper;
import app.rating.provider.RatingEntity;
import app.restaurant.list.mapper.RestaurantDateMapper;

public final class RestaurantMapperFactory implements javax.inject.Provider {
    public final javax.inject.Provider<LocationMapper> coordinatesMapperProvider;
    public final javax.inject.Provider<RatingEntity> ratingMapperProvider;
    public final javax.inject.Provider<RestaurantDateMapper> restaurantDateMapperProvider;

    @Override
    public Object get() {
        // Every provider is asked on every call, so whether mappers share collaborators depends on
        // those providers. A null from any of them fails RestaurantMapper's non-null checks.
        return new RestaurantMapper(coordinatesMapperProvider.get(), ratingMapperProvider.get(), restaurantDateMapperProvider.get());
    }

    public RestaurantMapperFactory(javax.inject.Provider<LocationMapper> coordinatesMapperProvider, javax.inject.Provider<RatingEntity> ratingMapperProvider, javax.inject.Provider<RestaurantDateMapper> restaurantDateMapperProvider) {
        this.coordinatesMapperProvider = coordinatesMapperProvider;
        this.ratingMapperProvider = ratingMapperProvider;
        this.restaurantDateMapperProvider = restaurantDateMapperProvider;
    }
}
