package app.registration.repository;

import io.reactivex.Single;

import app.registration.model.RegistrationRequest;
import app.user.model.User;

public interface RegistrationRepository {
    /**
     * Emits the User produced by registering this request.
     */
    Single<User> register(RegistrationRequest registrationRequest);
}
