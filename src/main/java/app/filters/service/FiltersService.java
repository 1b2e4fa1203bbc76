package app.filters.service;

import c.a.q_2;

import app.filters.response.FiltersResponse;

import retrofit2.http.GET;

public interface FiltersService {
    /**
     * Returns all filter groups in one response; see FiltersRepository for flattening.
     */
    @GET("screens/tags_restaurants")
    q_2<FiltersResponse> getFilters();
}
