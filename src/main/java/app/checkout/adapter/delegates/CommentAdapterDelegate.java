/*
 * Renders a list of comments: each row shows the reviewer's rating, name and review text, plus a
 * relative "time ago" label worked out from the comment's timestamp. Taps on a row go through
 * CommentClickListener, which passes the holder's current item to onCommentClicked. isForItem
 * accepts every item, so bind casts each one to CommentItem without checking.
 */
package app.checkout.adapter.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import app.comments.model.CommentItem;
import app.recycler.delegate.DelegateViewHolder;
import app.recycler.delegate.ListItemDelegate;
import app.time.DurationUnit;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import su.ralrotro.android.R;

public final class CommentAdapterDelegate extends ListItemDelegate {
    /**
     * Called with the bound CommentItem when a row is tapped.
     */
    public final Function1<CommentItem, Unit> onCommentClicked;

    @Override
    public boolean isForItem(int position, Object item) {
        // Claims every position and item whatever its type, which is why bind can cast straight to
        // CommentItem.
        return true;
    }

    @SuppressWarnings("unchecked")
    public CommentAdapterDelegate(Function1<? super CommentItem, Unit> onCommentClicked) {
        super();
        // The unchecked cast from a ? super CommentItem function is harmless because the function
        // is only ever invoked with a CommentItem.
        this.onCommentClicked = (Function1<CommentItem, Unit>) onCommentClicked;
    }

    @Override
    public DelegateViewHolder<CommentItem> createViewHolder(ViewGroup parent) {
        return new CommentViewHolder(inflate(parent, R.layout.item_comment));
    }

    public final class CommentViewHolder extends DelegateViewHolder {
        /**
         * Kept so bind can look up the child views by id.
         */
        public final View containerView;

        @Override
        public void bind(Object item) {
            CommentItem commentItem = (CommentItem) item;
            ((AppCompatRatingBar) containerView.findViewById(R.id.commentRating)).setRating(commentItem.comment.getAssessment());
            String firstName = commentItem.comment.getClientName();
            // A missing first name or surname becomes an empty string, so the formatted name never
            // shows "null".
            String name = firstName == null ? "" : firstName;
            String lastName = commentItem.comment.getClientSurname();
            String surname = lastName != null ? lastName : "";
            ((AppCompatTextView) containerView.findViewById(R.id.commentName))
                    .setText(getContext().getString(R.string.restaurant_review_user_name, name, surname));
            ((AppCompatTextView) containerView.findViewById(R.id.commentText)).setText(commentItem.comment.getReview());
            TextView timeView = (AppCompatTextView) containerView.findViewById(R.id.commentTime);
            Context context = getContext();
            long now = new Date().getTime();
            long commentTime = commentItem.comment.getTime().getTime();
            // minutes since the comment, then scaled down unit by unit until it fits
            long diff = (now - commentTime) / 1000 / 60;
            String relativeDate;
            // Integer division makes any gap under one minute zero, which shows the "now" text
            // instead of a count.
            if (diff != 0L) {
                String quantityString = null;
                // Each unit is tried in declaration order: if diff is smaller than that unit's
                // getUnits(), it is shown with that unit's plural; otherwise it is divided down
                // and the next unit is tried. With a unit whose getUnits() is 60, a diff of 45
                // stops at that unit, while 150 becomes 2 and moves on.
                for (DurationUnit dateUnit : DurationUnit.values()) {
                    if (diff / dateUnit.getUnits() == 0L) {
                        quantityString = context.getResources()
                                .getQuantityString(dateUnit.getPluralRes(), (int) diff, Long.valueOf(diff));
                        break;
                    }
                    diff /= dateUnit.getUnits();
                }
                // If no unit stopped the loop, whatever diff remains after the last division is
                // shown as years.
                if (quantityString == null) {
                    quantityString = context.getResources()
                            .getQuantityString(R.plurals.year, (int) diff, Long.valueOf(diff));
                }
                relativeDate = context.getString(R.string.relative_date_pattern, quantityString);
            } else {
                relativeDate = context.getString(R.string.relative_date_now);
            }
            timeView.setText(relativeDate);
        }

        public CommentViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
            // The listener keeps both the holder and this delegate, so a tap reads the item bound
            // at that moment, not the one bound when the view was created.
            containerView.setOnClickListener(new CommentClickListener(this, CommentAdapterDelegate.this));
        }
    }
}
