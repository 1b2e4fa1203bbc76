/*
 * Converts comment items into review rows with no user metadata; this runs as the deferred first
 * step of saving.
 */
package app.comment.data;

import app.review.model.RestaurantReview;
import app.review.model.Review;
import app.comments.model.Comment;
import app.comments.model.CommentItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommentItemsCallable implements Callable {
	public final List commentItems;
	public final CommentItemRepositoryImpl repository;

	@Override
	public final Object call() {
		Iterable<CommentItem> items = commentItems;
		CommentItemRepositoryImpl commentItemRepositoryImpl = this.repository;
		Intrinsics.checkNotNullParameter(items, "$commentItems");
		Intrinsics.checkNotNullParameter(commentItemRepositoryImpl, "this$0");
		// Sizes the result from the list's size, or uses 10 when the iterable is not a collection.
		int n = CollectionsKt.collectionSizeOrDefault(items, 10);
		List destination = new ArrayList(n);
		for (CommentItem it : items) {
			// Builds the cache entity from the comment; the user part is not stored
			String restaurantId = it.comment.getPrimepassId();
			Comment comment = it.comment;
			// The fields move to new places. A comment with user id 42 and time 1000 ms gives a
			// Review whose fourth value is 42 and fifth value is 1000, which the DAO writes to
			// comment_userId and time.
			Review review = new Review(comment.getPrimepassId(), comment.getReview(), comment.getAssessment(),
					comment.getUserId(), comment.getTime().getTime());
			destination.add(new RestaurantReview(restaurantId, review, null));
		}
		return destination;
	}

	public CommentItemsCallable(List commentItems, CommentItemRepositoryImpl commentItemRepositoryImpl) {
		super();
		this.commentItems = commentItems;
		this.repository = commentItemRepositoryImpl;
	}
}
