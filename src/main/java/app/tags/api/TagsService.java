/*
 * Declares the Retrofit call that loads every tag group in one response.
 */
package app.tags.api;

import io.reactivex.Single;

import retrofit2.http.GET;

import app.tags.response.TagsResponse;

public interface TagsService {

    @GET("screens/tags")
    Single<TagsResponse> getTags();

}
