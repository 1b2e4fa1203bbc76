/*
 * Contract for a local restaurant cache: two Completable writes for info and address, and two
 * Single reads that look them up by restaurant id.
 */
package app.restaurant.source;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.restaurant.model2.RestaurantAddress;
import app.restaurant.model2.RestaurantInfo;

public interface RestaurantCacheDataSource {

    Completable cacheRestaurantInfo(RestaurantInfo restaurantInfo);

    Completable cacheRestaurantAddress(RestaurantAddress restaurantAddress);

    Single<RestaurantAddress> fetchCachedRestaurantAddress(String primepassId);

    Single<RestaurantInfo> fetchCachedRestaurantInfo(String primepassId);
}
