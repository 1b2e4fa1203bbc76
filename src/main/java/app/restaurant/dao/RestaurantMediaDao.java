/*
 * Declares the write operation for restaurant images, returned as a Completable.
 */
package app.restaurant.dao;

import app.restaurant.model.RestaurantImage;

import java.util.List;

public interface RestaurantMediaDao {

    io.reactivex.Completable insertMedia(List<RestaurantImage> images);
}
