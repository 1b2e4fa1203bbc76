package app.notification.repository;

import c.a.c_2;
import c.a.q_2;

import app.notification.model.NotificationMessage;

import java.util.List;

public interface NotificationRepository {
    q_2<List<NotificationMessage>> getMessages(long userId);

    /**
     * The result is used as the last-read message id, not a count.
     */
    q_2<Long> getUnreadCount();

    /**
     * Completes after saving the token, or without a save if it is unchanged.
     */
    c_2 setFcmTokenIfChanged(String fcmToken);

    c_2 markAsRead(long messageId);
}
