/*
 * Cache for comment items: saveComments stores a list, and getCachedComments reads back the items
 * for one primepass id.
 */
package app.comment.source;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.comments.model.CommentItem;

import java.util.List;

/** The interface Comment cache data source. */
public interface CommentCacheDataSource {
	Completable saveComments(List<CommentItem> commentItems);

	Single<List<CommentItem>> getCachedComments(String primepassId);
}
