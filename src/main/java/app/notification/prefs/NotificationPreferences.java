package app.notification.prefs;

import android.content.SharedPreferences;

import app.notification.repository.NotificationRepository;

import c.a.c_2;
import c.a.q_2;
import c.a.z.e.a.d_2;

import o.n.c.i_2;

/**
 * Keeps the last read notification id in shared preferences under the key read_notification_id.
 */
public final class NotificationPreferences implements NotificationRepository {
    public final SharedPreferences sharedPreferences;

    @Override
    public c_2 setReadNotificationId(final long messageId) {
        // The write happens only when the returned completable is subscribed.
        d_2 completable = new d_2(new LastReadNotificationSaver(this, messageId));
        i_2.d(completable, "fromAction {\n            sharedPreferences.edit {\n                putLong(NOTIFICATION_ID, messageId)\n            }\n        }");
        return completable;
    }

    @Override
    public q_2<Long> getReadNotificationId() {
        // The value is read now, at call time, not at subscription; a later subscribe sees the old
        // value. Returns 0 when nothing was saved yet.
        q_2 single = q_2.f(sharedPreferences.getLong("read_notification_id", 0L));
        i_2.d(single, "just(sharedPreferences.getLong(NOTIFICATION_ID, 0))");
        return single;
    }

    public NotificationPreferences(SharedPreferences sharedPreferences) {
        i_2.e(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }
}
