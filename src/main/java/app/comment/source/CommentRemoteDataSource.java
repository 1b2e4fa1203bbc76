package app.comment.source;

import c.a.q_2;

import app.comments.model.Comment;

import java.util.List;

/** The interface Comment remote data source. */
public interface CommentRemoteDataSource {
	/**
	 * Remote single-shot fetch of comments for one id.
	 */
	q_2<List<Comment>> fetchComments(String primepassId);
}
