/*
 * A Provider that assembles a NotificationRepositoryImpl from three injected providers: the remote
 * notification source, the notification cache and a background Scheduler. Each get call asks every
 * provider once and builds a fresh repository, so the instances it receives depend on how those
 * providers are scoped.
 */
package app.notification.repository2;

import io.reactivex.Scheduler;

import app.notification.source.NotificationCacheDataSource;
import app.notification.source.NotificationDataSource;

public final class NotificationRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<NotificationDataSource> notificationRemoteDataSourceProvider;
    public final javax.inject.Provider<NotificationCacheDataSource> notificationCacheDataSourceProvider;
    /**
     * This scheduler is the one the repository uses to subscribe the FCM token update; the other
     * repository calls do not use it.
     */
    public final javax.inject.Provider<Scheduler> backgroundSchedulerProvider;

    public NotificationRepositoryFactory(javax.inject.Provider<NotificationDataSource> notificationRemoteDataSourceProvider, javax.inject.Provider<NotificationCacheDataSource> notificationCacheDataSourceProvider, javax.inject.Provider<Scheduler> backgroundSchedulerProvider) {
        this.notificationRemoteDataSourceProvider = notificationRemoteDataSourceProvider;
        this.notificationCacheDataSourceProvider = notificationCacheDataSourceProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    }

    @Override
    public Object get() {
        final NotificationDataSource notificationRemoteDataSource = this.notificationRemoteDataSourceProvider.get();
        final NotificationCacheDataSource notificationCacheDataSource = this.notificationCacheDataSourceProvider.get();
        final Scheduler backgroundScheduler = this.backgroundSchedulerProvider.get();
        return new NotificationRepositoryImpl(notificationRemoteDataSource, notificationCacheDataSource, backgroundScheduler);
    }
}
