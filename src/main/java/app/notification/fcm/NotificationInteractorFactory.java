package app.notification.fcm;

import app.notification.repository.NotificationRepository;

import javax.inject.Provider;

/**
 * Builds Provider new interactor on each get, using whatever repository the provider returns at that
 * moment.
 */
public final class NotificationInteractorFactory implements Provider {
    public final Provider<NotificationRepository> provider;

    public NotificationInteractorFactory(Provider<NotificationRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        NotificationRepository repository = provider.get();
        return new NotificationInteractor(repository);
    }
}
