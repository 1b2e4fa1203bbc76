/*
 * Declares RxJava operations for restaurant data: two updates that report only completion or
 * error, and three lookups by restaurant id that each emit one value or an error.
 */
package app.restaurant.repository2;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.domain.source.SourceType;
import app.restaurant.model2.RestaurantAddress;
import app.restaurant.model2.RestaurantInfo;
import restaurant.item.RestaurantItem;

public interface RestaurantService {
    Completable updateInfo(RestaurantInfo restaurantInfo);

    Completable updateAddress(RestaurantAddress restaurantAddress);

    Single<RestaurantItem> getRestaurant(String restaurantId, SourceType sourceType);

    Single<RestaurantAddress> getAddress(String restaurantId);

    Single<RestaurantInfo> getInfo(String restaurantId, SourceType sourceType);
}
