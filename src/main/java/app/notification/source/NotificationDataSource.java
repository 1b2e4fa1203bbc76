/*
 * Declares remote calls that fetch notification messages for a long id and set the FCM token.
 */
package app.notification.source;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import app.notification.model.NotificationMessage;

public interface NotificationDataSource {

    Single<List<NotificationMessage>> getNotifications(long id);

    Completable setFcmTokenIfChanged(String token);

}
