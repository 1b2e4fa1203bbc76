/*
 * Fetches a page of restaurants for a query from a chosen source, such as the remote or cache
 * source.
 */
package app.restaurant.list.repository;

import app.content.model.ContentPage;
import app.domain.source.SourceType;
import app.server.config.PagedList;

import io.reactivex.Single;

import restaurant.item.RestaurantItem;

public interface RestaurantListRepository {

    Single<PagedList<RestaurantItem>> getRestaurantListItems(ContentPage query, SourceType dataSourceType);
}
