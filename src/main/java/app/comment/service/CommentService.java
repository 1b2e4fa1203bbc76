package app.comment.service;

import app.comments.model.Comment;
import app.network.response.ApiResponse;

import c.a.q_2;

import java.util.List;

import v.g0.f_2;
import v.g0.t_2;

/**
 * Reviews endpoint, with the place id sent as the "place" query parameter.
 */
public interface CommentService {

    @f_2("crm/feedback/review")
    q_2<ApiResponse<List<Comment>>> fetchReviews(@t_2("place") String placeId);

}
