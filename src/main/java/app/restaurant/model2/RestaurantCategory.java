/*
 * Five constants; ordinal() follows declaration order, with BAR at zero.
 */
package app.restaurant.model2;

public enum RestaurantCategory {
    BAR,
    LUNCH,
    FAVORITE,
    DINER,
    DEFAULT
}
