/*
 * Provider that builds a RegistrationInteractor from a repository provider.
 */
package app.registration.interactor;

import app.registration.repository.RegistrationRepository;

public final class RegistrationInteractorFactory implements javax.inject.Provider {
    public final javax.inject.Provider<RegistrationRepository> registrationRepositoryProvider;

    public RegistrationInteractorFactory(javax.inject.Provider<RegistrationRepository> registrationRepositoryProvider) {
        this.registrationRepositoryProvider = registrationRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Every call creates a new interactor and fetches the repository from the provider again,
        // so the provider decides whether instances are shared.
        return new RegistrationInteractor(this.registrationRepositoryProvider.get());
    }
}
