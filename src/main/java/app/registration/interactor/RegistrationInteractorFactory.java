package app.registration.interactor;

import app.registration.repository.RegistrationRepository;

/**
 * Each get() builds a new RegistrationInteractor from the provider's current value.
 */
public final class RegistrationInteractorFactory implements m.a.a {
    public final m.a.a<RegistrationRepository> registrationRepositoryProvider;

    public RegistrationInteractorFactory(m.a.a<RegistrationRepository> registrationRepositoryProvider) {
        this.registrationRepositoryProvider = registrationRepositoryProvider;
    }

    @Override // m.a.a
    public Object get() {
        return new RegistrationInteractor(this.registrationRepositoryProvider.get());
    }
}
