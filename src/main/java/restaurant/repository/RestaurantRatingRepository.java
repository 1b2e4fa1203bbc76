/*
 * Looks up a rating by a string argument; Maybe allows an empty result.
 */
package restaurant.repository;

import io.reactivex.Maybe;

import restaurant.model.RestaurantRating;

public interface RestaurantRatingRepository {

    Maybe<RestaurantRating> fetchRating(String str);
}
