package app.registration.interactor;

import app.registration.repository.RegistrationRepository;

import o.n.c.i_2;

/**
 * Wraps the registration repository, which must not be null.
 */
public final class RegistrationInteractor {
    public final RegistrationRepository registrationRepository;

    public RegistrationInteractor(RegistrationRepository registrationRepository) {
        i_2.e(registrationRepository, "registrationRepository");
        this.registrationRepository = registrationRepository;
    }
}
