package app.registration;

import app.registration.service.RegistrationService;

/**
 * Provider that builds a RegistrationRepositoryImpl, asking the service provider on every call.
 */
public final class RegistrationRepositoryImplFactory implements m.a.a {
    public final m.a.a<RegistrationService> registrationServiceProvider;

    public RegistrationRepositoryImplFactory(m.a.a<RegistrationService> registrationServiceProvider) {
        this.registrationServiceProvider = registrationServiceProvider;
    }

    @Override
    public Object get() {
        RegistrationService registrationService = registrationServiceProvider.get();

        return new RegistrationRepositoryImpl(registrationService);
    }
}
