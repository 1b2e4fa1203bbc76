package app.restaurant.repository;

import m.a.a;

import app.restaurant.dao.RestaurantItemDao;
import app.restaurant.dao.RestaurantMediaDao;
import app.restaurant.mapper.RestaurantMapper;

/**
 * Each get() builds a new repository, taking the current instance from each of the three
 * providers.
 */
public final class RestaurantRepositoryFactory implements a<RestaurantRepository> {
  public final a<RestaurantItemDao> restaurantItemDaoProvider;
  public final a<RestaurantMediaDao> restaurantMediaDaoProvider;
  public final a<RestaurantMapper> restaurantItemEntityMapperProvider;

  public RestaurantRepositoryFactory(
      a<RestaurantItemDao> restaurantItemDaoProvider,
      a<RestaurantMediaDao> restaurantMediaDaoProvider,
      a<RestaurantMapper> restaurantItemEntityMapperProvider
  ) {
    this.restaurantItemDaoProvider = restaurantItemDaoProvider;
    this.restaurantMediaDaoProvider = restaurantMediaDaoProvider;
    this.restaurantItemEntityMapperProvider = restaurantItemEntityMapperProvider;
  }

  @Override
  public RestaurantRepository get() {
    // Argument order must match the repository constructor: item DAO, media DAO, then mapper.
    return new RestaurantRepository(
        restaurantItemDaoProvider.get(),
        restaurantMediaDaoProvider.get(),
        restaurantItemEntityMapperProvider.get()
    );
  }
}
