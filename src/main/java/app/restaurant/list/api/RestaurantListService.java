/*
 * Declares the Retrofit call for the restaurant list screen, where callers pass every query
 * parameter as a string map.
 */
package app.restaurant.list.api;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import app.restaurant.list.response.RestaurantListResponse;

public interface RestaurantListService {

    @GET("screens/restaurants")
    Single<RestaurantListResponse> getRestaurantListItems(@QueryMap Map<String, String> query);

}
