package app.comment.data2;

import c.a.c_2;
import c.a.q_2;

import app.comment.source.CommentCacheDataSource;
import app.comment.source.CommentRemoteDataSource;
import app.comments.model.Comment;
import app.comments.model.CommentItem;

import java.util.List;

/**
 * Remote comments and cached comment items are separate models; saving only touches the cache.
 */
public final class CommentRepository implements app.comments.repository.CommentRepository {
	public final CommentCacheDataSource cacheDataSource;
	public final CommentRemoteDataSource remoteDataSource;

	public CommentRepository(CommentRemoteDataSource commentRemoteDataSource, CommentCacheDataSource commentCacheDataSource) {
		this.remoteDataSource = commentRemoteDataSource;
		this.cacheDataSource = commentCacheDataSource;
	}

	@Override
	public q_2<List<Comment>> loadComments(String primepassId) {
		// Always remote; nothing fetched here is written to the cache.
		return this.remoteDataSource.fetchComments(primepassId);
	}

	@Override
	public c_2 saveComments(List<CommentItem> commentItems) {
		return this.cacheDataSource.saveComments(commentItems);
	}

	@Override
	public q_2<List<CommentItem>> loadCommentItems(String primepassId) {
		// Reads only the cache, so it is empty until saveComments has stored items.
		return this.cacheDataSource.getCachedComments(primepassId);
	}
}
