/*
 * Comment repository that handles two shapes of data: loadComments always fetches Comment models
 * from the remote source, while saveComments and loadCommentItems write and read CommentItem lists
 * in the cache. Nothing here converts fetched comments or stores them, so a caller must save items
 * before loadCommentItems can return them.
 */
package app.comment.data2;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.comment.source.CommentCacheDataSource;
import app.comment.source.CommentRemoteDataSource;
import app.comments.model.Comment;
import app.comments.model.CommentItem;

import java.util.List;

/**
 * Has the same simple name as the interface it implements, so the interface is written fully
 * qualified.
 */
public final class CommentRepository implements app.comments.repository.CommentRepository {
	public final CommentCacheDataSource cacheDataSource;
	public final CommentRemoteDataSource remoteDataSource;

	public CommentRepository(CommentRemoteDataSource commentRemoteDataSource, CommentCacheDataSource commentCacheDataSource) {
		this.remoteDataSource = commentRemoteDataSource;
		this.cacheDataSource = commentCacheDataSource;
	}

	@Override
	public Single<List<Comment>> loadComments(String primepassId) {
		return this.remoteDataSource.fetchComments(primepassId);
	}

	@Override
	public Completable saveComments(List<CommentItem> commentItems) {
		return this.cacheDataSource.saveComments(commentItems);
	}

	@Override
	public Single<List<CommentItem>> loadCommentItems(String primepassId) {
		return this.cacheDataSource.getCachedComments(primepassId);
	}
}
