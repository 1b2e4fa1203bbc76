/*
 * Serves the restaurant-list cache. Reads come from the item DAO as detail records, which the
 * mapper converts to RestaurantItem. Writes split each item into a Restaurant row plus its image
 * rows and store them in two steps. The mapper is shared with ItemsToPagedList through its public
 * field.
 */
package app.restaurant.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.restaurant.dao.RestaurantItemDao;
import app.restaurant.dao.RestaurantMediaDao;
import app.restaurant.mapper.RestaurantMapper;
import app.restaurant.model.Restaurant;
import app.restaurant.model.RestaurantImage;
import app.restaurantlist.source.RestaurantListCacheDataSource;
import app.content.model.ContentPage;
import app.media.model.Media;
import restaurant.item.RestaurantItem;
import app.server.config.PagedList;

import java.util.ArrayList;
import java.util.List;

public final class RestaurantRepository implements RestaurantListCacheDataSource {
  public final RestaurantItemDao restaurantItemDao;
  public final RestaurantMediaDao restaurantMediaDao;
  public final RestaurantMapper restaurantItemEntityMapper;

  public RestaurantRepository(
      RestaurantItemDao restaurantItemDao,
      RestaurantMediaDao restaurantMediaDao,
      RestaurantMapper restaurantItemEntityMapper
  ) {
    this.restaurantItemDao = restaurantItemDao;
    this.restaurantMediaDao = restaurantMediaDao;
    this.restaurantItemEntityMapper = restaurantItemEntityMapper;
  }

  @Override
  public Single<PagedList<RestaurantItem>> fetchCachedRestaurantList(ContentPage query) {
    // Emits every stored record wrapped in one PagedList.
    return restaurantItemDao.getAll()
        .map(new ItemsToPagedList(this));
  }

  @Override
  public Single<RestaurantItem> fetchCachedRestaurant(String id) {
    return restaurantItemDao.getFullById(id)
        .map(restaurantItemEntityMapper::toRestaurantItem);
  }

  @Override
  public Completable cacheRestaurantList(List<RestaurantItem> restaurants) {
    List<Restaurant> restaurantsEntity = new ArrayList<>();
    List<RestaurantImage> imagesEntity = new ArrayList<>();

    // Two items with three and zero images give two Restaurant rows and three image rows. An empty
    // input still inserts two empty lists.
    for (RestaurantItem restaurant : restaurants) {
      Restaurant dbRestaurant = restaurantItemEntityMapper.toRestaurant(restaurant);
      List<RestaurantImage> dbMedia = new ArrayList<>();
      for (Media image : restaurant.images) {
        // Each image row is keyed by the id of the mapped Restaurant, so it links to the stored
        // row.
        dbMedia.add(restaurantItemEntityMapper.toImage(image, dbRestaurant.id));
      }
      restaurantsEntity.add(dbRestaurant);
      imagesEntity.addAll(dbMedia);
    }

    // andThen subscribes to the media insert only after the restaurant insert completes. If that
    // insert fails, no images are written and its error is emitted.
    return restaurantItemDao
        .insert(restaurantsEntity)
        .andThen(restaurantMediaDao.insertMedia(imagesEntity));
  }
}
