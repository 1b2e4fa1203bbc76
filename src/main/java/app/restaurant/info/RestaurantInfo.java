/*
 * Holds one restaurant's id, address, LatLng2 coordinates and a Partner in final fields. The
 * constructor stores the arguments unchanged and checks none of them.
 */
package app.restaurant.info;

import app.location.model.LatLng2;
import app.partner.model.Partner;

public final class RestaurantInfo {
  public final String restaurantId;
  public final String address;
  public final LatLng2 coordinates;
  // May be null.
  public final Partner extraInfo;

  public RestaurantInfo(
      String restaurantId,
      String address,
      LatLng2 coordinates,
      Partner extraInfo
  ) {
    this.restaurantId = restaurantId;
    this.address = address;
    this.coordinates = coordinates;
    this.extraInfo = extraInfo;
  }
}
