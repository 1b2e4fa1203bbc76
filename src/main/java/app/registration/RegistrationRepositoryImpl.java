/*
 * Registers a client by passing the RegistrationRequest unchanged to RegistrationService and
 * turning the ApiResponse of User it returns into a Single of User through
 * ExtensionsKt.handleApiResponse.
 */
package app.registration;

import io.reactivex.Single;

import app.registration.model.RegistrationRequest;
import app.registration.service.RegistrationService;
import app.registration.source.RegistrationRemoteDataSource;
import app.user.model.User;
import app.util.ext.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationRepositoryImpl implements RegistrationRemoteDataSource {
    public final RegistrationService registrationService;

    public RegistrationRepositoryImpl(RegistrationService registrationService) {
        Intrinsics.checkNotNullParameter(registrationService, "registrationService");

        this.registrationService = registrationService;
    }

    @Override
    public Single<User> register(RegistrationRequest registration) {
        // A null registration is rejected here, before the service is called.
        Intrinsics.checkNotNullParameter(registration, "registration");

        return ExtensionsKt.handleApiResponse(
                registrationService.registerClient(registration));
    }
}
