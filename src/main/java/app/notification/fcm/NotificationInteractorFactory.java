package app.notification.fcm;

import app.notification.repository.NotificationRepository;

import m.a.a;

/**
 * Builds a new interactor on each get, using whatever repository the provider returns at that
 * moment.
 */
public final class NotificationInteractorFactory implements a {
    public final a<NotificationRepository> provider;

    public NotificationInteractorFactory(a<NotificationRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        NotificationRepository repository = provider.get();
        return new NotificationInteractor(repository);
    }
}
