/*
 * Notification cache backed by SharedPreferences that keeps one long under read_notification_id.
 * markAsRead writes that value lazily through LastReadNotificationSaver, and getUnreadCount reads
 * the same key back.
 */
package app.notification.prefs;

import android.content.SharedPreferences;

import app.notification.source.NotificationCacheDataSource;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromAction;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPreferences implements NotificationCacheDataSource {
    public final SharedPreferences sharedPreferences;

    @Override
    public Completable markAsRead(final long messageId) {
        // The write runs only when the returned Completable is subscribed, and runs again on each
        // subscription.
        CompletableFromAction completable = new CompletableFromAction(new LastReadNotificationSaver(this, messageId));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction {\n            sharedPreferences.edit {\n                putLong(NOTIFICATION_ID, messageId)\n            }\n        }");
        return completable;
    }

    @Override
    public Single<Long> getUnreadCount() {
        // The value is read when this method is called, not on subscription, so a Single already
        // returned misses later markAsRead writes; it gives 0 when nothing was saved.
        Single single = Single.just(sharedPreferences.getLong("read_notification_id", 0L));
        Intrinsics.checkNotNullExpressionValue(single, "just(sharedPreferences.getLong(NOTIFICATION_ID, 0))");
        return single;
    }

    public NotificationPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }
}
