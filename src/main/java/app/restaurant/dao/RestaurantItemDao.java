package app.restaurant.dao;

import c.a.c_2;
import c.a.q_2;

import app.data.restaurant.model.FullRestaurant;
import app.restaurant.model.Restaurant;

import java.util.List;

/**
 * Storage access for cached restaurants; writes return completion signals, reads return
 * single-result streams.
 */
public interface RestaurantItemDao {
  c_2 insert(List<Restaurant> items);

  c_2 insertItem(Restaurant item);

  q_2<List<FullRestaurant>> getAll();

  q_2<FullRestaurant> getFullById(String id);
}
