/*
 * An RxJava Function that turns a list of detail records into a PagedList of RestaurantItem. It
 * passes each record through the repository's mapper and keeps the input order.
 */
package app.restaurant.repository;

import io.reactivex.functions.Function;

import app.restaurant.mapper.RestaurantMapper;
import app.restaurant.model.RestaurantDetails;
import restaurant.item.RestaurantItem;
import app.server.config.PagedList;

import java.util.ArrayList;
import java.util.List;

public final class ItemsToPagedList implements Function<List<RestaurantDetails>, PagedList<RestaurantItem>> {
  public final RestaurantRepository repository;

  public ItemsToPagedList(RestaurantRepository repository) {
    this.repository = repository;
  }

  @Override
  public PagedList<RestaurantItem> apply(List<RestaurantDetails> it) {
    RestaurantMapper mapper = repository.restaurantItemEntityMapper;
    // Sized up front to the input count. Two records give a two-item list in the same order, and
    // an empty input gives an empty PagedList.
    List<RestaurantItem> items = new ArrayList<>(it.size());
    for (RestaurantDetails restaurant : it) {
      items.add(mapper.toRestaurantItem(restaurant));
    }
    return new PagedList<>(items);
  }
}
