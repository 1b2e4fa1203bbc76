/*
 * Contract for the restaurant-list cache: paged reads by query, a single-item lookup by guid, and
 * a Completable write of a whole list.
 */
package app.restaurantlist.source;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.content.model.ContentPage;
import app.server.config.PagedList;
import restaurant.item.RestaurantItem;

import java.util.List;

public interface RestaurantListCacheDataSource {

    Single<PagedList<RestaurantItem>> fetchCachedRestaurantList(ContentPage query);

    Single<RestaurantItem> fetchCachedRestaurant(String guid);

    Completable cacheRestaurantList(List<RestaurantItem> startList);
}
