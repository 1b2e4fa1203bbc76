package app.registration;

import c.a.q_2;

import app.registration.model.RegistrationRequest;
import app.registration.service.RegistrationService;
import app.registration.source.RegistrationRemoteDataSource;
import app.user.model.User;
import app.util.ext.ExtensionsKt;

import o.n.c.i_2;

/**
 * Remote source for client registration that passes the request straight to the service.
 */
public final class RegistrationRepositoryImpl implements RegistrationRemoteDataSource {
    public final RegistrationService registrationService;

    public RegistrationRepositoryImpl(RegistrationService registrationService) {
        i_2.e(registrationService, "registrationService");

        this.registrationService = registrationService;
    }

    @Override
    public q_2<User> register(RegistrationRequest registration) {
        i_2.e(registration, "registration");

        return ExtensionsKt.handleApiResponse(
                registrationService.registerClient(registration));
    }
}
