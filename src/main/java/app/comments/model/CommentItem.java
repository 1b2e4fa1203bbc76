/*
 * Wraps a Comment as a list item. getId returns the review text captured at construction, while
 * equals and hashCode delegate to the wrapped Comment, which declares no equals of its own. Two
 * items with the same review text therefore share an id but compare equal only when they wrap the
 * same Comment object.
 */
package app.comments.model;

import kotlin.jvm.internal.Intrinsics;

public final class CommentItem implements app.model.Identifiable {
    public final Comment comment;
    public final String id;

    @Override
    public Object getId() {
        return this.id;
    }

    public CommentItem(Comment comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.comment = comment;
        this.id = comment.getReview();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentItem)) {
            return false;
        }
        CommentItem commentItem = (CommentItem) other;
        return Intrinsics.areEqual(this.comment, commentItem.comment);
    }

    @Override
    public int hashCode() {
        return this.comment.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CommentItem(comment=");
        builder.append(this.comment);
        builder.append(')');
        return builder.toString();
    }
}
