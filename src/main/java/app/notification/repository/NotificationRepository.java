/*
 * Declares reactive notification operations: fetching a user's messages and a Long, saving the
 * messaging token, and marking one message read.
 */
package app.notification.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.notification.model.NotificationMessage;

import java.util.List;

public interface NotificationRepository {
    Single<List<NotificationMessage>> getMessages(long userId);

    Single<Long> getUnreadCount();

    Completable setFcmTokenIfChanged(String fcmToken);

    Completable markAsRead(long messageId);
}
