package app.restaurant.info;

import app.data.location.model.LatLng;
import app.partner.model.Partner;

/**
 * Plain immutable holder; all fields are set once in the constructor and never reassigned.
 */
public final class RestaurantInfo {
  public final String restaurantId;
  public final String address;
  public final LatLng coordinates;
  // May be null.
  public final Partner extraInfo;

  public RestaurantInfo(
      String restaurantId,
      String address,
      LatLng coordinates,
      Partner extraInfo
  ) {
    this.restaurantId = restaurantId;
    this.address = address;
    this.coordinates = coordinates;
    this.extraInfo = extraInfo;
  }
}
