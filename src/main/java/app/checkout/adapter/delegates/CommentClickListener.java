/*
 * Forwards a tap on a comment row to the delegate's onCommentClicked, passing the item the holder
 * is bound to at the moment of the click.
 */
package app.checkout.adapter.delegates;

import android.view.View;

import app.comments.model.CommentItem;

public final class CommentClickListener implements View.OnClickListener {
    public final CommentAdapterDelegate.CommentViewHolder holder;
    public final CommentAdapterDelegate delegate;

    @Override
    public final void onClick(View view) {
        Object item = holder.item;
        CommentItem viewItem;
        // A null item or one that is not a CommentItem gives no callback.
        if (item instanceof CommentItem) {
            viewItem = (CommentItem) item;
        } else {
            viewItem = null;
        }
        if (viewItem != null) {
            delegate.onCommentClicked.invoke(viewItem);
        }
    }

    public CommentClickListener(CommentAdapterDelegate.CommentViewHolder holder, CommentAdapterDelegate delegate) {
        this.holder = holder;
        this.delegate = delegate;
    }
}
