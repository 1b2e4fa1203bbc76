/*
 * Caches comments through the DAO. Saving turns comment items into review rows in a deferred step
 * and then inserts them. Reading fetches the rows for one restaurant id and turns them back into
 * comment items. Both methods return lazy reactive values, so no database work happens until a
 * caller subscribes, and each subscription repeats that work. The helper callable and function
 * objects get this repository so they can reach its DAO.
 */
package app.comment.data;

import app.comment.data.dao.CommentItemDao;
import app.comment.data.mapper.CommentMapper;
import app.comment.source.CommentCacheDataSource;
import app.comments.model.CommentItem;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommentItemRepositoryImpl implements CommentCacheDataSource {
	public final CommentItemDao commentItemDao;
	public final CommentMapper commentItemEntityMapper;

	@Override
	public Completable saveComments(List<CommentItem> commentItems) {
		Intrinsics.checkNotNullParameter(commentItems, "commentItems");
		SingleFromCallable callable = new SingleFromCallable<>(
				new CommentItemsCallable(commentItems, this)
		);
		Completable completable = callable.flatMapCompletable(
				new CommentItemsInsertMapper(this)
		);
		Intrinsics.checkNotNullExpressionValue(completable,
				"fromCallable { commentItems.map { commentItemEntityMapper.mapToCommentEntity(it) } }\n            .flatMapCompletable { commentItemDao.insert(it) }");
		return completable;
	}

	public CommentItemRepositoryImpl(CommentItemDao commentItemDao, CommentMapper commentItemEntityMapper) {
		Intrinsics.checkNotNullParameter(commentItemDao, "commentItemDao");
		Intrinsics.checkNotNullParameter(commentItemEntityMapper, "commentItemEntityMapper");
		this.commentItemDao = commentItemDao;
		this.commentItemEntityMapper = commentItemEntityMapper;
	}

	@Override
	public Single<List<CommentItem>> getCachedComments(String primepassId) {
		Intrinsics.checkNotNullParameter(primepassId, "primepassId");
		Single single = this.commentItemDao.getByRestaurantId(primepassId).map(
				new EntityToCommentMapper(this)
		);
		Intrinsics.checkNotNullExpressionValue(single,
				"commentItemDao.getAll(primepassId)\n            .map { it.map { commentItemEntityMapper.mapToComment(it) } }");
		return single;
	}
}
