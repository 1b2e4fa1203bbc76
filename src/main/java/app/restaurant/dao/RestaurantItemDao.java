package app.restaurant.dao;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.data.restaurant.model.FullRestaurant;
import app.restaurant.model.Restaurant;

import java.util.List;

/**
 * Storage access for cached restaurants; writes return completion signals, reads return
 * single-result streams.
 */
public interface RestaurantItemDao {
  Completable insert(List<Restaurant> items);

  Completable insertItem(Restaurant item);

  Single<List<FullRestaurant>> getAll();

  Single<FullRestaurant> getFullById(String id);
}
