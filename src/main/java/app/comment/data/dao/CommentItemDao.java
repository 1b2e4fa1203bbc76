/*
 * Declares the two cache operations: inserting a list of review rows and reading the rows stored
 * for one restaurant id.
 */
package app.comment.data.dao;

import app.review.model.RestaurantReview;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface CommentItemDao {
	Completable insert(List<RestaurantReview> reviewEntities);

	Single<List<RestaurantReview>> getByRestaurantId(String restaurantId);
}
