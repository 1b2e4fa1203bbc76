package app.comments.repository;

import c.a.c_2;
import c.a.q_2;

import app.comments.model.Comment;
import app.comments.model.CommentItem;

import java.util.List;

public interface CommentRepository {

    /**
     * Both loads are keyed by the primepassId string that Comment holds under the "place" key.
     */
    q_2<List<Comment>> loadComments(String primepassId);

    c_2 saveComments(List<CommentItem> comments);

    q_2<List<CommentItem>> loadCommentItems(String primepassId);
}
