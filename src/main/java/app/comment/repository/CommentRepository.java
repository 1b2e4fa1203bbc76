/*
 * Serves comments for a place by checking the place id and passing it to CommentService's review
 * endpoint. The resulting Single is run through handleApiResponse, which turns the
 * ApiResponse-wrapped result into the plain comment list the data-source contract returns.
 */
package app.comment.repository;

import app.comment.service.CommentService;
import app.comment.source.CommentRemoteDataSource;
import app.comments.model.Comment;
import app.util.ext.ExtensionsKt;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommentRepository implements CommentRemoteDataSource {
    public final CommentService commentService;

    public CommentRepository(CommentService commentService) {
        // A null service throws here at construction, before any fetch is attempted.
        Intrinsics.checkNotNullParameter(commentService, "commentService");
        this.commentService = commentService;
    }

    @Override
    public Single<List<Comment>> fetchComments(String placeId) {
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        return ExtensionsKt.handleApiResponse(commentService.fetchReviews(placeId));
    }
}
