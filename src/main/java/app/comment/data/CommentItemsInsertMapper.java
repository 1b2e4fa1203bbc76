/*
 * Second step of saving: takes the converted row list and returns the DAO insert, so the
 * Completable from flatMapCompletable finishes when that insert does. A null list fails before the
 * DAO is reached.
 */
package app.comment.data;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommentItemsInsertMapper implements Function {
	public final CommentItemRepositoryImpl repository;

	@Override
	public final Object apply(Object it) {
		CommentItemRepositoryImpl commentItemRepositoryImpl = this.repository;
		Intrinsics.checkNotNullParameter(commentItemRepositoryImpl, "this$0");
		Intrinsics.checkNotNullParameter((List) it, "it");
		return commentItemRepositoryImpl.commentItemDao.insert((List) it);
	}

	public CommentItemsInsertMapper(CommentItemRepositoryImpl commentItemRepositoryImpl) {
		super();
		this.repository = commentItemRepositoryImpl;
	}
}
