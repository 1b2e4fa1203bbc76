/*
 * Holds the registration repository for the registration flow; the constructor throws on a null
 * repository and exposes it as a public final field.
 */
package app.registration.interactor;

import app.registration.repository.RegistrationRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationInteractor {
    public final RegistrationRepository registrationRepository;

    public RegistrationInteractor(RegistrationRepository registrationRepository) {
        Intrinsics.checkNotNullParameter(registrationRepository, "registrationRepository");
        this.registrationRepository = registrationRepository;
    }
}
