package app.restaurant;

import c.a.q_2;

import app.restaurant.detail.api.RestaurantDetailService;
import app.restaurant.mapper2.RestaurantMapper;
import app.restaurant.model2.RestaurantInfo;
import app.restaurant.source.RestaurantRemoteDataSource;
import restaurant.item.RestaurantItem;

import o.n.c.i_2;

/**
 * Remote source for restaurants; both fetch methods request the same restaurant and map the result
 * in different ways.
 */
public final class RestaurantRepositoryImpl implements RestaurantRemoteDataSource {

    public final RestaurantDetailService restaurantService;
    public final RestaurantMapper restaurantMapper;

    public RestaurantRepositoryImpl(RestaurantDetailService restaurantService, RestaurantMapper restaurantInfoMapper) {
        i_2.e(restaurantService, "restaurantService");
        i_2.e(restaurantInfoMapper, "restaurantInfoMapper");

        this.restaurantService = restaurantService;
        this.restaurantMapper = restaurantInfoMapper;
    }

    @Override
    public q_2<RestaurantItem> fetchRestaurant(String restaurantId) {
        i_2.e(restaurantId, "restaurantId");

        // A new mapper is built for each call, wrapping the shared RestaurantMapper.
        q_2 restaurant = restaurantService.getRestaurant(restaurantId);

         RestaurantMapper restaurantMapper = this.restaurantMapper;

         q_2<RestaurantItem> restaurantItem = restaurant.g(new RestaurantItemMapper(restaurantMapper));

        // Fails if the mapped result is null.
        i_2.d(restaurantItem,
                "restaurantService.getRestaurant(restaurantId)\n            .map(restaurantInfoMapper::mapToRestaurantItem)");


        return restaurantItem;

    }

    @Override
    public q_2<RestaurantInfo> fetchRestaurantInfo(String restaurantId) {
        i_2.e(restaurantId, "restaurantId");

        // Same request as fetchRestaurant, mapped to RestaurantInfo instead.
        q_2 restaurant = restaurantService.getRestaurant(restaurantId);

        RestaurantMapper restaurantMapper = this.restaurantMapper;


        q_2 restaurantItem = restaurant.g(new RestaurantInfoMapper(restaurantMapper));

        i_2.d(restaurantItem,
                "restaurantService\n            .getRestaurant(restaurantId)\n            .map(restaurantInfoMapper::mapToRestaurantInfo)");

        return restaurantItem;
    }
}
