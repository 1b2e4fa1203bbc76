/*
 * Splits notification work between two sources. Message lists and FCM token updates go to the
 * remote source, while marking a message read and counting unread messages go to the cache source.
 * Only the token update is moved onto the background scheduler; the other three calls return the
 * sources' streams as they are, so their threads are set by the sources or the subscriber.
 */
package app.notification.repository2;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import app.notification.model.NotificationMessage;
import app.notification.repository.NotificationRepository;
import app.notification.source.NotificationCacheDataSource;
import app.notification.source.NotificationDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationRepositoryImpl implements NotificationRepository {

    public final NotificationDataSource notificationRemoteDataSource;
    public final NotificationCacheDataSource notificationCacheDataSource;
    public final Scheduler backgroundScheduler;

    public NotificationRepositoryImpl(NotificationDataSource notificationRemoteDataSourceImpl, NotificationCacheDataSource notificationCacheDataSource, Scheduler backgroundScheduler) {
        Intrinsics.checkNotNullParameter(notificationRemoteDataSourceImpl, "notificationRemoteDataSourceImpl");
        Intrinsics.checkNotNullParameter(notificationCacheDataSource, "notificationCacheDataSource");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        this.notificationRemoteDataSource = notificationRemoteDataSourceImpl;
        this.notificationCacheDataSource = notificationCacheDataSource;
        this.backgroundScheduler = backgroundScheduler;
    }

    @Override
    public Single<List<NotificationMessage>> getMessages(long id) {
        return this.notificationRemoteDataSource.getNotifications(id);
    }

    @Override
    public Completable setFcmTokenIfChanged(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // subscribeOn makes the remote token call begin on the background scheduler when the
        // returned Completable is subscribed, not when this method runs.
        Completable completable = this.notificationRemoteDataSource.setFcmTokenIfChanged(token).subscribeOn(this.backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(completable, "notificationRemoteDataSourceImpl\n            .setFcmTokenIfChanged(token)\n            .subscribeOn(backgroundScheduler)");
        return completable;
    }

    @Override
    public Completable markAsRead(long id) {
        // Read state changes only in the cache source; this path sends nothing to the remote
        // source.
        return this.notificationCacheDataSource.markAsRead(id);
    }

    @Override
    public Single<Long> getUnreadCount() {
        return this.notificationCacheDataSource.getUnreadCount();
    }
}
