/*
 * Holds one RestaurantInfo2 record and two lists of MediaEntity in final fields. The constructor
 * stores each reference as given without copying, so callers share the lists.
 */
package app.restaurant.info;

import app.media.entity.MediaEntity;

import java.util.List;

public final class RestaurantDetails {
  public final RestaurantInfo2 restaurantInfo;
  public final List<MediaEntity> images360;
  public final List<MediaEntity> images360small;

  public RestaurantDetails(
      RestaurantInfo2 restaurantInfo,
      List<MediaEntity> images360,
      List<MediaEntity> images360small
  ) {
    this.restaurantInfo = restaurantInfo;
    this.images360 = images360;
    this.images360small = images360small;
  }
}
