package restaurant.repository;

import c.a.g;

import restaurant.model.RestaurantRating;

/**
 * Source of a restaurant's rating, looked up by a string key.
 */
public interface RestaurantRatingRepository {

    g<RestaurantRating> fetchRating(String str);
}
