/*
 * Keeps only the comment items whose comment has a client name or surname, drops those where both
 * are null, and returns the survivors in a new list in input order.
 */
package app.restaurant.interactor;

import app.comments.model.CommentItem;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommentItemFilter implements Function {
    public static final CommentItemFilter INSTANCE = new CommentItemFilter();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        List<CommentItem> list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "comments");
        ArrayList arrayList = new ArrayList<>();
        for (CommentItem commentItem : list) {
            // An item with only a surname still passes, and the input list is not changed.
            if (commentItem.comment.getClientName() != null || commentItem.comment.getClientSurname() != null) {
                arrayList.add(commentItem);
            }
        }
        return arrayList;
    }
}
