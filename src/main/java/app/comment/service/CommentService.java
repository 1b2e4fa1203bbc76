/*
 * Retrofit endpoint returning the reviews for one place, with the id sent as the place query
 * parameter.
 */
package app.comment.service;

import app.comments.model.Comment;
import app.network.response.ApiResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CommentService {

    @GET("crm/feedback/review")
    Single<ApiResponse<List<Comment>>> fetchReviews(@Query("place") String placeId);

}
