package app.restaurant.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.restaurant.info.RestaurantInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Data access for the restaurant_address table; every call is deferred until the returned
 * Completable or Single is subscribed.
 */
@Dao
public interface RestaurantAddressDao {

  /**
  * Inserting data, replacing an existing row with the same key.
  * @param restInfo: model object
  **/
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Completable insert(RestaurantInfo restInfo);

  /**
  * Retrieve data from the database.
  * @param id: Restaurant Id
  **/
  @Query("SELECT * FROM restaurant_address "
      + " WHERE restaurantId = :id")
  Single<RestaurantInfo> findByRestaurantId(String id);

}
