/*
 * Declares local notification state: marking one message read and counting the unread ones.
 */
package app.notification.source;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface NotificationCacheDataSource {
    Completable markAsRead(long id);

    Single<Long> getUnreadCount();
}
