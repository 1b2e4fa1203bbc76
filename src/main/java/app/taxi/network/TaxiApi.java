/*
 * Retrofit endpoint that GETs the "taxi" path with a trip's start and end points as query
 * parameters, longitude before latitude for each point, and emits the parsed partners reply once.
 */
package app.taxi.network;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

import app.partners.model.PartnersResponse;

public interface TaxiApi {

    @GET("taxi")
    Single<PartnersResponse> fetchTaxiRoute(
            @Query("start_lng") double startLongitude,
            @Query("start_lat") double startLatitude,
            @Query("end_lng") double endLongitude,
            @Query("end_lat") double endLatitude
    );

}
