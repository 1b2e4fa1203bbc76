/*
 * Fetches the rating entries for a place by primepassId and reduces the list to its first entry as
 * an RxJava Maybe.
 */
package app.restaurant.rating;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

import java.util.List;

import app.rating.source.RatingRemoteDataSource;
import restaurant.model.RestaurantRating;
import app.restaurant.rating.api.RestaurantRatingService;
import app.util.ext.ExtensionsKt;

public final class RestaurantRatingRepositoryImpl implements RatingRemoteDataSource {

    public final RestaurantRatingService restaurantRatingService;

    @Override
    public Maybe<RestaurantRating> fetchRating(String primepassId) {
        // handleApiResponse turns the ApiResponse-wrapped reply into a Single of the plain rating
        // list. An error from that Single ends the returned Maybe with the same error.
        Single<List<RestaurantRating>> ratings =
                ExtensionsKt.handleApiResponse(this.restaurantRatingService.getRating(primepassId));
        // first rating of the list, or an empty Maybe when there is none
        return new SingleFlatMapMaybe<List<RestaurantRating>, RestaurantRating>(ratings, list -> {
            // The null check also covers a list whose first element is null, which likewise yields
            // an empty Maybe.
            RestaurantRating first = list.isEmpty() ? null : list.get(0);
            return first != null ? Maybe.just(first) : Maybe.<RestaurantRating>empty();
        });
    }

    public RestaurantRatingRepositoryImpl(RestaurantRatingService restaurantRatingService) {
        this.restaurantRatingService = restaurantRatingService;
    }
}
