package app.comment.source;

import io.reactivex.Single;

import app.comments.model.Comment;

import java.util.List;

/** The interface Comment remote data source. */
public interface CommentRemoteDataSource {
	/**
	 * Remote single-shot fetch of comments for one id.
	 */
	Single<List<Comment>> fetchComments(String primepassId);
}
