package app.comment.source;

import c.a.c_2;
import c.a.q_2;

import app.comments.model.CommentItem;

import java.util.List;

/** The interface Comment cache data source. */
public interface CommentCacheDataSource {
	c_2 saveComments(List<CommentItem> commentItems);

	/**
	 * Reads what saveComments stored, keyed by the id.
	 */
	q_2<List<CommentItem>> getCachedComments(String primepassId);
}
