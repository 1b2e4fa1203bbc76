package app.restaurant.repository;

import c.a.y.g;

import app.restaurant.mapper.RestaurantMapper;
import app.data.restaurant.model.FullRestaurant;
import restaurant.item.RestaurantItem;
import app.server.config.PagedList;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each cached restaurant to an item, keeping input order; an empty list yields an empty page.
 */
public final class ItemsToPagedList implements g<List<FullRestaurant>, PagedList<RestaurantItem>> {
  public final RestaurantRepository repository;

  public ItemsToPagedList(RestaurantRepository repository) {
    this.repository = repository;
  }

  @Override
  public PagedList<RestaurantItem> apply(List<FullRestaurant> it) {
    // Reads the mapper from the repository so cached lists and single lookups share one mapping.
    RestaurantMapper mapper = repository.restaurantItemEntityMapper;
    // Presized to the input count because exactly one item is added per restaurant.
    List<RestaurantItem> items = new ArrayList<>(it.size());
    for (FullRestaurant restaurant : it) {
      items.add(mapper.mapToRestaurantItem(restaurant));
    }
    return new PagedList<>(items);
  }
}
