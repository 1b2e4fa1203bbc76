/*
 * Immutable holder of one restaurant_info row: nine public final String fields, each set once by
 * the constructor with no checks or defaults, so any of them may be null. It has no equals of its
 * own, so two rows compare by identity.
 */
package app.restaurant.info;

/**
 * Row of the restaurant_info table. The tag lists (cuisines, restServices, special,
 * tagsRestaurants) are stored as JSON text.
 */
public final class RestaurantInfo2 {
  public final String id;
  public final String description;
  public final String phone;
  public final String site;
  public final String restaurantId;
  public final String cuisines;
  public final String restServices;
  public final String special;
  public final String tagsRestaurants;

  /**
   * All nine parameters are Strings, so a swapped pair of arguments still compiles; call sites
   * must keep this exact order.
   */
  public RestaurantInfo2(
      String id,
      String description,
      String phone,
      String site,
      String restaurantId,
      String cuisines,
      String restServices,
      String special,
      String tagsRestaurants
  ) {
    this.id = id;
    this.description = description;
    this.phone = phone;
    this.site = site;
    this.restaurantId = restaurantId;
    this.cuisines = cuisines;
    this.restServices = restServices;
    this.special = special;
    this.tagsRestaurants = tagsRestaurants;
  }
}
