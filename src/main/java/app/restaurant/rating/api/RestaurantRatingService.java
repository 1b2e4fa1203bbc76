/*
 * Declares the Retrofit call for a place's rating assessments, sent with the primepassId as the
 * place query and wrapped in ApiResponse.
 */
package app.restaurant.rating.api;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import app.network.response.ApiResponse;
import restaurant.model.RestaurantRating;

public interface RestaurantRatingService {

    @GET("crm/feedback/reviews/assessment")
    Single<ApiResponse<List<RestaurantRating>>> getRating(@Query("place") String primepassId);
}
