/*
 * Action that stores a message id under the read_notification_id preference key when it runs;
 * NotificationPreferences wraps it so the write happens on subscription.
 */
package app.notification.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class LastReadNotificationSaver implements io.reactivex.functions.Action {
    public final long messageId;
    public final NotificationPreferences preferences;

    public LastReadNotificationSaver(NotificationPreferences preferences, long messageId) {
        this.preferences = preferences;
        this.messageId = messageId;
    }

    @Override
    public final void run() {
        NotificationPreferences notificationPreferences = this.preferences;
        long id = this.messageId;
        Intrinsics.checkNotNullParameter(notificationPreferences, "this$0");
        SharedPreferences.Editor editor = notificationPreferences.sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putLong("read_notification_id", id);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failures.
        editor.apply();
    }
}
