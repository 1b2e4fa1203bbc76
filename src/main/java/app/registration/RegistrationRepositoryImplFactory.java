/*
 * Builds a RegistrationRepositoryImpl for injection from a RegistrationService taken from its
 * provider.
 */
package app.registration;

import app.registration.service.RegistrationService;

public final class RegistrationRepositoryImplFactory implements javax.inject.Provider {
    public final javax.inject.Provider<RegistrationService> registrationServiceProvider;

    public RegistrationRepositoryImplFactory(javax.inject.Provider<RegistrationService> registrationServiceProvider) {
        this.registrationServiceProvider = registrationServiceProvider;
    }

    @Override
    public Object get() {
        // The provider is asked again on each get, so whether repositories share one service
        // depends on that provider.
        RegistrationService registrationService = registrationServiceProvider.get();

        return new RegistrationRepositoryImpl(registrationService);
    }
}
