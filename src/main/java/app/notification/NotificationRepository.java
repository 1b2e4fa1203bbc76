package app.notification;

import android.content.SharedPreferences;

import c.a.q_2;

import io.reactivex.Completable;

import java.util.List;

import app.notification.datasource.NotificationDataSource;
import app.notification.mapper.NotificationMessageMapper;
import app.notification.model.NotificationMessage;
import app.notification.model.NotificationToken;
import app.notification.service.NotificationService;
import app.util.ext.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Notification data source: fetches messages and registers this device's push token for the stored
 * user.
 */
public final class NotificationRepository implements NotificationDataSource {


    public final NotificationService notificationService;


    public final NotificationMessageMapper notificationMessageMapper;


    public final SharedPreferences sharedPreferences;

    public NotificationRepository(NotificationService notificationService, SharedPreferences sharedPreferences,
            NotificationMessageMapper notificationMessageMapper) {
        Intrinsics.e(notificationService, "notificationService");
        Intrinsics.e(sharedPreferences, "sharedPreferences");
        Intrinsics.e(notificationMessageMapper, "notificationMessageMapper");
        this.notificationService = notificationService;
        this.sharedPreferences = sharedPreferences;
        this.notificationMessageMapper = notificationMessageMapper;
    }

    @Override
    public q_2<List<NotificationMessage>> getNotifications(long userId) {
        // The type is always "FIREBASE"; handleBaseResponse unwraps ApiResponse before mapping.
        q_2 notifications = ExtensionsKt.handleBaseResponse(this.notificationService.getNotifications(userId, "FIREBASE")).g(new NotificationsTransformer(this));
        Intrinsics.d(notifications, "notificationService.getNotifications(userId)\n            .handleBaseResponse()\n            .map {\n                it.map { resp -> notificationMessageMapper.mapToNotificationMessage(resp) }\n            }");
        return notifications;
    }

    @Override
    public Completable setFcmToken2(String fcmToken) {
        Intrinsics.e(fcmToken, "fcmToken");

        SharedPreferences preferences = this.sharedPreferences;

        // -1 is the default meaning no stored user id; an empty default token makes any real token
        // count as changed.
        long userId = preferences.getLong("user_id", -1);
        String savedToken = preferences.getString("fcm_token", "");

        Completable completable;
        // the token is only sent for a signed-in user and only when it has changed
        if (userId != -1 && !Intrinsics.areEqual(fcmToken, savedToken)) {
            // The token is saved only after a successful send, so a failed send is retried on the
            // next call with the same token.
            completable = this.notificationService.setFcmToken(new NotificationToken(userId, fcmToken, null, 4)).doOnComplete(new SaveFcmTokenAction(this, fcmToken));
            Intrinsics.d(completable, "notificationService\n            .setFcmToken(NotificationToken(userId = userId, fcmToken = fcmToken))\n            .doOnComplete { sharedPreferences.edit { putString(FCM_TOKEN, fcmToken) } }");
            return completable;
        }
        // Skipped cases finish at once without any network call.
        completable = c.a.z.e.a.b.a;
        Intrinsics.d(completable, "complete()");
        return completable;
    }
}
