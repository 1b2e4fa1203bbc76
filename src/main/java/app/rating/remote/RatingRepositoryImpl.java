/*
 * Restaurant-rating repository backed only by a remote data source; it adds a non-null check and
 * returns the remote Maybe as is.
 */
package app.rating.remote;

import io.reactivex.Maybe;

import app.rating.source.RatingRemoteDataSource;
import restaurant.repository.RestaurantRatingRepository;
import restaurant.model.RestaurantRating;

import kotlin.jvm.internal.Intrinsics;

public final class RatingRepositoryImpl implements RestaurantRatingRepository {
    public final RatingRemoteDataSource remoteDataSource;

    public RatingRepositoryImpl(RatingRemoteDataSource restaurantRatingRemoteDataSource) {
        Intrinsics.checkNotNullParameter(restaurantRatingRemoteDataSource, "restaurantRatingRemoteDataSource");
        this.remoteDataSource = restaurantRatingRemoteDataSource;
    }

    @Override
    public Maybe<RestaurantRating> fetchRating(String primepassId) {
        Intrinsics.checkNotNullParameter(primepassId, "primepassId");
        // The Maybe may complete with no rating, and callers receive that empty completion
        // unchanged, since no default is supplied here.
        return this.remoteDataSource.fetchRating(primepassId);
    }
}
