/*
 * Contract for loading a restaurant, or just its info, by id from a remote source.
 */
package app.restaurant.source;

import io.reactivex.Single;

import app.restaurant.model2.RestaurantInfo;
import restaurant.item.RestaurantItem;

public interface RestaurantRemoteDataSource {

    Single<RestaurantInfo> fetchRestaurantInfo(String primepassId);

    Single<RestaurantItem> fetchRestaurant(String primepassId);
}
