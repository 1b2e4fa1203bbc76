/*
 * Renders one notification message row. isForViewType claims MessageItem entries,
 * onCreateViewHolder inflates the message layout, and bind fills that layout's message and time
 * text views from the item.
 */
package app.notification.adapter.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import app.notification.model2.NotificationItem;

import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;

import su.ralrotro.android.R;

public final class MessageDelegate extends AdapterDelegate {
    @Override
    public boolean isForViewType(int position, Object data) {
        NotificationItem obj = (NotificationItem) data;
        Intrinsics.checkNotNullParameter(obj, "data");
        // Paired with DateDelegate, which claims the DateItem headers, so the two delegates
        // together cover both kinds of notification item.
        return obj instanceof NotificationItem.MessageItem;
    }

    @Override
    public DelegateViewHolder<NotificationItem> onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new MessageViewHolder(inflate(viewGroup, R.layout.item_notification_message));
    }

    public static final class MessageViewHolder extends DelegateViewHolder {
        public final View view;

        public MessageViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "containerView");
            this.view = view;
        }

        @Override
        public void bind(Object obj) {
            NotificationItem obj2 = (NotificationItem) obj;
            Intrinsics.checkNotNullParameter(obj2, "data");
            View view2 = this.view;
            View findViewById = null;
            View findViewById2 = view2 == null ? null : view2.findViewById(R.id.tvNotificationMessage);
            // bind expects a MessageItem; a DateItem passed here fails at this cast.
            NotificationItem.MessageItem messageItem = (NotificationItem.MessageItem) obj2;
            ((AppCompatTextView) findViewById2).setText(messageItem.message);
            // The time arrives already formatted, for example "09:30" from the HH:mm pattern used
            // in NotificationsFragment, and is shown unchanged.
            View view3 = this.view;
            if (view3 != null) {
                findViewById = view3.findViewById(R.id.tvNotificationTime);
            }
            ((AppCompatTextView) findViewById).setText(messageItem.time);
        }
    }
}
