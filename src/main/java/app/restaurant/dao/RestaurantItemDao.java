/*
 * Declares the reactive storage contract for restaurant rows. Inserts only signal completion, and
 * reads emit detail records one at a time or as a list.
 */
package app.restaurant.dao;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.restaurant.model.RestaurantDetails;
import app.restaurant.model.Restaurant;

import java.util.List;

public interface RestaurantItemDao {
  Completable insert(List<Restaurant> items);

  Completable insertItem(Restaurant item);

  Single<List<RestaurantDetails>> getAll();

  Single<RestaurantDetails> getFullById(String id);
}
