/*
 * Carries no fields or methods beyond a no-argument constructor.
 */
package app.restaurant.mapper2;

public final class RestaurantMapper {

    public RestaurantMapper() { }

}
