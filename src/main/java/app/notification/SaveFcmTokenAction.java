/*
 * Completion action that stores a token in the repository's shared preferences;
 * NotificationRepository runs it only after the server accepts the token.
 */
package app.notification;

import android.content.SharedPreferences;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class SaveFcmTokenAction implements Action {
    public final NotificationRepository notificationRepository;
    public final String fcmToken;

    public SaveFcmTokenAction(NotificationRepository notificationRepository, String fcmToken) {
        this.notificationRepository = notificationRepository;
        this.fcmToken = fcmToken;
    }

    @Override
    public final void run() {
        NotificationRepository notificationRepository = this.notificationRepository;
        String fcmToken = this.fcmToken;
        Intrinsics.checkNotNullParameter(notificationRepository, "this$0");
        Intrinsics.checkNotNullParameter(fcmToken, "$fcmToken");
        SharedPreferences.Editor editor = notificationRepository.sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // The key must match the one setFcmTokenIfChanged reads, or every later call would see a
        // changed token and post again.
        editor.putString("fcm_token", fcmToken);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following read already sees the new token.
        editor.apply();
    }
}
