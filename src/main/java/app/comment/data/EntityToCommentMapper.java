/*
 * Turns the review rows read for one restaurant back into comment items, as the map step of
 * reading cached comments. Any user metadata on the rows is dropped.
 */
package app.comment.data;

import io.reactivex.functions.Function;

import app.review.model.RestaurantReview;
import app.review.model.Review;
import app.comments.model.Comment;
import app.comments.model.CommentItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EntityToCommentMapper implements Function {
	public final CommentItemRepositoryImpl repository;

	@Override
	public final Object apply(Object obj) {
		CommentItemRepositoryImpl commentItemRepositoryImpl = this.repository;
		Iterable<RestaurantReview> items = (List) obj;
		Intrinsics.checkNotNullParameter(commentItemRepositoryImpl, "this$0");
		Intrinsics.checkNotNullParameter(items, "it");
		int n = CollectionsKt.collectionSizeOrDefault(items, 10);
		List destination = new ArrayList(n);
		for (RestaurantReview it : items) {
			Review review = it.review;
			// The stored end time is the comment's original timestamp in milliseconds, so a row
			// with time 1000 becomes a Date 1000 ms after the epoch.
			Date date = new Date(review.endTime);
			// 96 is the default-argument mask: the two trailing parameters take their defaults
			Comment comment = new Comment(review.primepassId, review.reviewText, review.rating, review.startTime, date, null, null, 96);
			destination.add(new CommentItem(comment));
		}
		return destination;
	}

	public EntityToCommentMapper(CommentItemRepositoryImpl commentItemRepositoryImpl) {
		super();
		this.repository = commentItemRepositoryImpl;
	}
}
