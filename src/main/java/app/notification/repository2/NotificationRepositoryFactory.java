package app.notification.repository2;

import io.reactivex.Scheduler;

import app.notification.source.NotificationCacheDataSource;
import app.notification.source.NotificationDataSource;

public final class NotificationRepositoryFactory implements m.a.a {
    public final m.a.a<NotificationDataSource> notificationRemoteDataSourceProvider;
    public final m.a.a<NotificationCacheDataSource> notificationCacheDataSourceProvider;
    public final m.a.a<Scheduler> backgroundSchedulerProvider;

    public NotificationRepositoryFactory(m.a.a<NotificationDataSource> notificationRemoteDataSourceProvider, m.a.a<NotificationCacheDataSource> notificationCacheDataSourceProvider, m.a.a<Scheduler> backgroundSchedulerProvider) {
        this.notificationRemoteDataSourceProvider = notificationRemoteDataSourceProvider;
        this.notificationCacheDataSourceProvider = notificationCacheDataSourceProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    }

    /**
     * Each call takes a value from all three providers in argument order and builds a new
     * repository. The scheduler is the one token updates later subscribe on.
     */
    @Override
    public Object get() {
        final NotificationDataSource notificationRemoteDataSource = this.notificationRemoteDataSourceProvider.get();
        final NotificationCacheDataSource notificationCacheDataSource = this.notificationCacheDataSourceProvider.get();
        final Scheduler backgroundScheduler = this.backgroundSchedulerProvider.get();
        return new NotificationRepositoryImpl(notificationRemoteDataSource, notificationCacheDataSource, backgroundScheduler);
    }
}
