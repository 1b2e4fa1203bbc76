/*
 * Contract for the restaurant search screen: paged restaurant items, tag states, a loading
 * indicator and showing a restaurant.
 */
package app.search;

import app.restaurant.list.model2.RestaurantListItem;
import app.favorites.paging.PagedView;
import app.feed.state.ItemsView;

public interface RestaurantSearchView extends PagedView<RestaurantListItem>, ItemsView {
    void showLoading();

    void showRestaurant(RestaurantListItem item);
}
