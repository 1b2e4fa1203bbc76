/*
 * Serves one restaurant in two shapes from RestaurantDetailService. fetchRestaurant and
 * fetchRestaurantInfo each call getRestaurant with the id on their own. They then map the
 * RestaurantResponse through RestaurantItemMapper or RestaurantInfoMapper, handing each new mapper
 * the RestaurantMapper held here. Because each method calls getRestaurant separately, the two
 * shapes never share one reply.
 */
package app.restaurant;

import io.reactivex.Single;

import app.restaurant.detail.api.RestaurantDetailService;
import app.restaurant.mapper2.RestaurantMapper;
import app.restaurant.model2.RestaurantInfo;
import app.restaurant.source.RestaurantRemoteDataSource;
import restaurant.item.RestaurantItem;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantRepositoryImpl implements RestaurantRemoteDataSource {

    public final RestaurantDetailService restaurantService;
    public final RestaurantMapper restaurantMapper;

    /**
     * The mapper arrives as restaurantInfoMapper but is stored as restaurantMapper, and a null
     * service or mapper is rejected before either field is set.
     */
    public RestaurantRepositoryImpl(RestaurantDetailService restaurantService, RestaurantMapper restaurantInfoMapper) {
        Intrinsics.checkNotNullParameter(restaurantService, "restaurantService");
        Intrinsics.checkNotNullParameter(restaurantInfoMapper, "restaurantInfoMapper");

        this.restaurantService = restaurantService;
        this.restaurantMapper = restaurantInfoMapper;
    }

    @Override
    public Single<RestaurantItem> fetchRestaurant(String restaurantId) {
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");

        Single restaurant = restaurantService.getRestaurant(restaurantId);

         RestaurantMapper restaurantMapper = this.restaurantMapper;

         // Single.map runs the mapper when the reply arrives, and an exception it throws, such as
         // one from a missing item, reaches subscribers as an error.
         Single<RestaurantItem> restaurantItem = restaurant.map(new RestaurantItemMapper(restaurantMapper));

        Intrinsics.checkNotNullExpressionValue(restaurantItem,
                "restaurantService.getRestaurant(restaurantId)\n            .map(restaurantInfoMapper::mapToRestaurantItem)");


        return restaurantItem;

    }

    @Override
    public Single<RestaurantInfo> fetchRestaurantInfo(String restaurantId) {
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");

        Single restaurant = restaurantService.getRestaurant(restaurantId);

        RestaurantMapper restaurantMapper = this.restaurantMapper;


        // Issues the same request as fetchRestaurant but maps the reply to RestaurantInfo, making
        // a new mapper object on each call.
        Single restaurantItem = restaurant.map(new RestaurantInfoMapper(restaurantMapper));

        Intrinsics.checkNotNullExpressionValue(restaurantItem,
                "restaurantService\n            .getRestaurant(restaurantId)\n            .map(restaurantInfoMapper::mapToRestaurantInfo)");

        return restaurantItem;
    }
}
