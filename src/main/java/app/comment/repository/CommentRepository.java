package app.comment.repository;

import app.comment.service.CommentService;
import app.comment.source.CommentRemoteDataSource;
import app.comments.model.Comment;
import app.util.ext.ExtensionsKt;

import c.a.q_2;

import java.util.List;

import o.n.c.i_2;

/**
 * Reads comments through CommentService, unwrapping the ApiResponse envelope so callers receive
 * only the comment list.
 */
public final class CommentRepository implements CommentRemoteDataSource {
    public final CommentService commentService;

    public CommentRepository(CommentService commentService) {
        i_2.e(commentService, "commentService");
        this.commentService = commentService;
    }

    @Override
    public q_2<List<Comment>> fetchComments(String placeId) {
        // Null placeId fails here, before any request is built.
        i_2.e(placeId, "placeId");
        return ExtensionsKt.handleApiResponse(commentService.fetchReviews(placeId));
    }
}
