/*
 * Renders the date headers of the notification list. The adapter asks isForViewType which items
 * this delegate handles, then onCreateViewHolder inflates the date layout and bind writes the
 * header text.
 */
package app.notification.adapter.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.notification.model2.NotificationItem;

import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;

import su.ralrotro.android.R;

public final class DateDelegate extends AdapterDelegate {
    @Override
    public boolean isForViewType(int position, Object data) {
        // The cast runs before the null check, so data must be a NotificationItem; any other type
        // fails here with a ClassCastException.
        NotificationItem obj = (NotificationItem) data;
        Intrinsics.checkNotNullParameter(obj, "data");
        // Only date headers match here; MessageDelegate matches the message rows.
        return obj instanceof NotificationItem.DateItem;
    }

    @Override
    public DelegateViewHolder<NotificationItem> onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new DateViewHolder(inflate(viewGroup, R.layout.item_notification_date));
    }

    public static final class DateViewHolder extends DelegateViewHolder {
        public final View view;

        /**
         * Keeps the inflated root so that bind can write to it without a lookup.
         */
        public DateViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "containerView");
            this.view = view;
        }

        @Override
        public void bind(Object obj) {
            NotificationItem obj2 = (NotificationItem) obj;
            Intrinsics.checkNotNullParameter(obj2, "data");
            // The root of the date item layout is the text view itself.
            ((TextView) this.view).setText(((NotificationItem.DateItem) obj2).date);
        }
    }
}
