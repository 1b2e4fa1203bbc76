/*
 * Filters raw comments down to those with a client name or surname, then wraps each survivor in a
 * CommentItem and returns a new list; for example, [A with name, B with neither, C with surname]
 * yields [item(A), item(C)].
 */
package app.restaurant.interactor;

import app.comments.model.Comment;
import app.comments.model.CommentItem;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommentsWithContentMapper implements Function {
    public static final CommentsWithContentMapper INSTANCE = new CommentsWithContentMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "comments");
        ArrayList arrayList = new ArrayList<>();
        for (Object item : list) {
            Comment comment = (Comment) item;
            if (!(comment.getClientName() == null && comment.getClientSurname() == null)) {
                arrayList.add(item);
            }
        }
        // collectionSizeOrDefault returns the filtered list's size here, so the output list is
        // allocated at exactly the capacity it needs.
        ArrayList arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Comment comment : (ArrayList<Comment>) arrayList) {
            arrayList2.add(new CommentItem(comment));
        }
        return arrayList2;
    }
}
