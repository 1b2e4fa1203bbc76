/*
 * Provider that builds a NotificationRepository from three providers for the service, the shared
 * preferences and the mapper. Each get() fetches a fresh value from every provider and constructs
 * a new repository. Whether repositories share a service or preferences therefore depends on those
 * providers.
 */
package app.notification;

import android.content.SharedPreferences;

import app.notification.mapper.NotificationMessageMapper;
import app.notification.service.NotificationService;

import javax.inject.Provider;

public final class NotificationRepositoryFactory implements Provider {
    public final Provider<NotificationService> notificationServiceProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<NotificationMessageMapper> notificationMessageMapperProvider;

    public NotificationRepositoryFactory(Provider<NotificationService> notificationServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<NotificationMessageMapper> notificationMessageMapperProvider) {
        this.notificationServiceProvider = notificationServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.notificationMessageMapperProvider = notificationMessageMapperProvider;
    }

    @Override
    public Object get() {
        // Values are fetched in the order the repository constructor takes them; the constructor,
        // not this factory, rejects nulls.
        NotificationService notificationService = this.notificationServiceProvider.get();
        SharedPreferences sharedPreferences = this.sharedPreferencesProvider.get();
        NotificationMessageMapper notificationMessageMapper = this.notificationMessageMapperProvider.get();
        return new NotificationRepository(notificationService, sharedPreferences, notificationMessageMapper);
    }
}
