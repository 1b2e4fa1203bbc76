/*
 * View contract that combines the paged restaurant list and the tag row, and adds opening a single
 * item and a loading indicator.
 */
package app.search;

import app.favorites.paging.PagedView;
import app.feed.state.ItemsView;
import app.restaurant.list.model2.RestaurantListItem;

public interface SearchView extends PagedView<RestaurantListItem>, ItemsView {

   void showRestaurantItem(RestaurantListItem item);

   /**
    * SearchPresenter.attachView calls this while its initial load flag is false.
    */
   void showLoading();
}
