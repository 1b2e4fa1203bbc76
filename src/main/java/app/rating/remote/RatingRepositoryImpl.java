package app.rating.remote;

import c.a.g;

import app.rating.source.RatingRemoteDataSource;
import restaurant.repository.RestaurantRatingRepository;
import restaurant.model.RestaurantRating;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rating repository that only passes calls through to the remote source.
 */
public final class RatingRepositoryImpl implements RestaurantRatingRepository {
    public final RatingRemoteDataSource remoteDataSource;

    public RatingRepositoryImpl(RatingRemoteDataSource restaurantRatingRemoteDataSource) {
        Intrinsics.e(restaurantRatingRemoteDataSource, "restaurantRatingRemoteDataSource");
        this.remoteDataSource = restaurantRatingRemoteDataSource;
    }

    @Override
    public g<RestaurantRating> fetchRating(String primepassId) {
        Intrinsics.e(primepassId, "primepassId");
        return this.remoteDataSource.fetchRating(primepassId);
    }
}
