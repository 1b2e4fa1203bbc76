/*
 * Contract for fetching one page of restaurant items remotely for a query.
 */
package app.restaurantlist.source;

import io.reactivex.Single;

import app.content.model.ContentPage;
import app.server.config.PagedList;
import restaurant.item.RestaurantItem;

public interface RestaurantListRemoteDataSource {

    Single<PagedList<RestaurantItem>> fetchRestaurantList(ContentPage query);
}
