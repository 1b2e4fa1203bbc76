package app.restaurant.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.restaurant.info.RestaurantDetails;
import app.restaurant.info.RestaurantInfo2;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Data access for restaurant_info; findById also loads the related media rows into
 * RestaurantDetails.
 */
@Dao
public interface RestaurantInfoDao {

  /**
  * Inserting data, replacing an existing row with the same key.
  * @param restInfo: model object
  **/
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Completable insert(RestaurantInfo2 restInfo);

  /**
  * Retrieve data from the database.
  * @param id: Restaurant Id
  **/
  @Query("SELECT * FROM restaurant_info "
      + " WHERE id = :id")
  Single<RestaurantDetails> findById(String id);

}
