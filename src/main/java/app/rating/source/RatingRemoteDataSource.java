/*
 * Contract for loading a restaurant rating by id from a remote source.
 */
package app.rating.source;

import io.reactivex.Maybe;

import restaurant.model.RestaurantRating;

public interface RatingRemoteDataSource {

    Maybe<RestaurantRating> fetchRating(String primepassId);

}
