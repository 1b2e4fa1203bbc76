package app.restaurant.mapper;

import app.location.mapper.LocationMapper;
import app.rating.provider.RatingEntity;
import app.restaurant.list.mapper.RestaurantDateMapper;

/**
 * Provider that builds a new RestaurantMapper on every get() call. It asks each dependency
 * provider again each time, so it does not cache anything.
 */
public final class RestaurantMapperFactory implements m.a.a {
    public final m.a.a<LocationMapper> coordinatesMapperProvider;
    public final m.a.a<RatingEntity> ratingMapperProvider;
    public final m.a.a<RestaurantDateMapper> restaurantDateMapperProvider;

    @Override
    public Object get() {
        return new RestaurantMapper(coordinatesMapperProvider.get(), ratingMapperProvider.get(), restaurantDateMapperProvider.get());
    }

    public RestaurantMapperFactory(m.a.a<LocationMapper> coordinatesMapperProvider, m.a.a<RatingEntity> ratingMapperProvider, m.a.a<RestaurantDateMapper> restaurantDateMapperProvider) {
        this.coordinatesMapperProvider = coordinatesMapperProvider;
        this.ratingMapperProvider = ratingMapperProvider;
        this.restaurantDateMapperProvider = restaurantDateMapperProvider;
    }
}
