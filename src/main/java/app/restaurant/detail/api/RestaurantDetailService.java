/*
 * Declares the Retrofit call that loads one restaurant's screen data by id as an RxJava Single.
 */
package app.restaurant.detail.api;

import io.reactivex.Single;

import app.restaurant.response.RestaurantResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RestaurantDetailService {

    @GET("screens/restaurant")
    Single<RestaurantResponse> getRestaurant(@Query("id") String restaurantId);

}
