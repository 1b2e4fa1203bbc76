package app.registration.repository;

import c.a.q_2;

import app.registration.model.RegistrationRequest;
import app.user.model.User;

public interface RegistrationRepository {
    /**
     * Emits the User produced by registering this request.
     */
    q_2<User> register(RegistrationRequest registrationRequest);
}
