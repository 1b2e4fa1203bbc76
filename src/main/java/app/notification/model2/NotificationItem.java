/*
 * Defines the two kinds of row in the notification list: a MessageItem holding its text and a
 * preformatted time, and a DateItem header that opens each day's group. Every field is a required
 * non-null string.
 */
package app.notification.model2;

import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationItem {
    public static final class MessageItem extends NotificationItem {
        public final String message;
        public final String time;

        public MessageItem(String message, String time) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(time, "time");
            this.message = message;
            this.time = time;
        }
    }

    public static final class DateItem extends NotificationItem {
        public final String date;

        public DateItem(String date) {
            Intrinsics.checkNotNullParameter(date, "date");
            this.date = date;
        }
    }
}
