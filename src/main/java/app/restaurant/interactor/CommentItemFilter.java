package app.restaurant.interactor;

import app.comments.model.CommentItem;

import c.a.y.g;

import java.util.ArrayList;
import java.util.List;

import o.n.c.i_2;

/**
 * Keeps only items whose comment has a client name or surname; the input list is not changed.
 */
public final class CommentItemFilter implements g {
    public static final CommentItemFilter INSTANCE = new CommentItemFilter();

    @Override // c.a.y.g
    public final Object apply(Object obj) {
        List<CommentItem> list = (List) obj;
        i_2.e(list, "comments");
        ArrayList arrayList = new ArrayList<>();
        for (CommentItem commentItem : list) {
            if (commentItem.comment.getClientName() != null || commentItem.comment.getClientSurname() != null) {
                arrayList.add(commentItem);
            }
        }
        return arrayList;
    }
}
