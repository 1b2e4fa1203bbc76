/*
 * A javax.inject Provider that assembles a RestaurantRepository on demand. It keeps three
 * dependency providers and calls none of them until get(), so creating the factory resolves
 * nothing. Whether repositories share DAO or mapper instances depends entirely on what those
 * providers return.
 */
package app.restaurant.repository;

import javax.inject.Provider;

import app.restaurant.dao.RestaurantItemDao;
import app.restaurant.dao.RestaurantMediaDao;
import app.restaurant.mapper.RestaurantMapper;

/**
 * Each get() builds Provider new repository, taking the current instance from each of the three
 * providers.
 */
public final class RestaurantRepositoryFactory implements Provider<RestaurantRepository> {
  public final Provider<RestaurantItemDao> restaurantItemDaoProvider;
  public final Provider<RestaurantMediaDao> restaurantMediaDaoProvider;
  public final Provider<RestaurantMapper> restaurantItemEntityMapperProvider;

  public RestaurantRepositoryFactory(
      Provider<RestaurantItemDao> restaurantItemDaoProvider,
      Provider<RestaurantMediaDao> restaurantMediaDaoProvider,
      Provider<RestaurantMapper> restaurantItemEntityMapperProvider
  ) {
    this.restaurantItemDaoProvider = restaurantItemDaoProvider;
    this.restaurantMediaDaoProvider = restaurantMediaDaoProvider;
    this.restaurantItemEntityMapperProvider = restaurantItemEntityMapperProvider;
  }

  @Override
  public RestaurantRepository get() {
    // Arguments are evaluated left to right, so the item DAO, media DAO and mapper providers are
    // queried in that order.
    return new RestaurantRepository(
        restaurantItemDaoProvider.get(),
        restaurantMediaDaoProvider.get(),
        restaurantItemEntityMapperProvider.get()
    );
  }
}
