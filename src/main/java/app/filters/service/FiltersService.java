/*
 * Retrofit call that fetches all filter groups for restaurant screens as one FiltersResponse.
 */
package app.filters.service;

import io.reactivex.Single;

import app.filters.response.FiltersResponse;

import retrofit2.http.GET;

public interface FiltersService {
    @GET("screens/tags_restaurants")
    Single<FiltersResponse> getFilters();
}
