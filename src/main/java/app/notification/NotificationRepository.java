/*
 * Data source for push notifications backed by NotificationService and SharedPreferences.
 * getNotifications fetches a user's messages, runs them through handleApiResponse and converts
 * each one with NotificationsTransformer. setFcmTokenIfChanged registers a device token with the
 * server. Through SaveFcmTokenAction, it records the token under the fcm_token key only after the
 * server call completes. That preference is the state shared with SaveFcmTokenAction, which writes
 * what this class reads.
 */
package app.notification;

import android.content.SharedPreferences;

import io.reactivex.Single;

import io.reactivex.Completable;

import java.util.List;

import app.notification.source.NotificationDataSource;
import app.notification.mapper.NotificationMessageMapper;
import app.notification.model.NotificationMessage;
import app.notification.model.NotificationRequest;
import app.notification.service.NotificationService;
import app.util.ext.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationRepository implements NotificationDataSource {


    public final NotificationService notificationService;


    public final NotificationMessageMapper notificationMessageMapper;


    /**
     * Source of the user_id and fcm_token values; SaveFcmTokenAction writes fcm_token through this
     * same instance.
     */
    public final SharedPreferences sharedPreferences;

    public NotificationRepository(NotificationService notificationService, SharedPreferences sharedPreferences,
            NotificationMessageMapper notificationMessageMapper) {
        Intrinsics.checkNotNullParameter(notificationService, "notificationService");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(notificationMessageMapper, "notificationMessageMapper");
        this.notificationService = notificationService;
        this.sharedPreferences = sharedPreferences;
        this.notificationMessageMapper = notificationMessageMapper;
    }

    @Override
    public Single<List<NotificationMessage>> getNotifications(long userId) {
        // The type query is always FIREBASE here, and the mapped list keeps the server's order.
        Single notifications = ExtensionsKt.handleApiResponse(this.notificationService.getNotifications(userId, "FIREBASE")).map(new NotificationsTransformer(this));
        Intrinsics.checkNotNullExpressionValue(notifications, "notificationService.getNotifications(userId)\n            .handleBaseResponse()\n            .map {\n                it.map { resp -> notificationMessageMapper.mapToNotificationMessage(resp) }\n            }");
        return notifications;
    }

    @Override
    public Completable setFcmTokenIfChanged(String fcmToken) {
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");

        SharedPreferences preferences = this.sharedPreferences;

        // Preferences are read when this method is called, not when the Completable is subscribed,
        // so a later login or token save does not change a Completable already returned.
        long userId = preferences.getLong("user_id", -1);
        String savedToken = preferences.getString("fcm_token", "");

        Completable completable;
        // the token is only sent for a signed-in user and only when it has changed
        if (userId != -1 && !Intrinsics.areEqual(fcmToken, savedToken)) {
            // The token is saved only in doOnComplete, so if the POST fails the old value stays
            // and the next call with the same token retries. Example: user 42 with saved token a
            // and new token b posts b, then stores b.
            completable = this.notificationService.setFcmToken(new NotificationRequest(userId, fcmToken, null, 4)).doOnComplete(new SaveFcmTokenAction(this, fcmToken));
            Intrinsics.checkNotNullExpressionValue(completable, "notificationService\n            .setFcmToken(NotificationToken(userId = userId, fcmToken = fcmToken))\n            .doOnComplete { sharedPreferences.edit { putString(FCM_TOKEN, fcmToken) } }");
            return completable;
        }
        // Covers a missing user_id (-1) and an unchanged token: the Completable completes at once
        // with no request.
        completable = Completable.complete();
        Intrinsics.checkNotNullExpressionValue(completable, "complete()");
        return completable;
    }
}
