/*
 * Contract for reading a place's comments, either as raw Comment objects or as CommentItem
 * entries, and for saving a list of items as a Completable.
 */
package app.comments.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.comments.model.Comment;
import app.comments.model.CommentItem;

import java.util.List;

public interface CommentRepository {

    Single<List<Comment>> loadComments(String primepassId);

    Completable saveComments(List<CommentItem> comments);

    Single<List<CommentItem>> loadCommentItems(String primepassId);
}
