package app.rating.source;

import c.a.g;

import restaurant.model.RestaurantRating;

public interface RatingRemoteDataSource {

    /**
     * Fetches the rating for a restaurant id.
     */
    g<RestaurantRating> fetchRating(String primepassId);

}
