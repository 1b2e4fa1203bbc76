/*
 * Contract for sending a registration request to a remote source, yielding a User.
 */
package app.registration.source;

import io.reactivex.Single;

import app.registration.model.RegistrationRequest;
import app.user.model.User;

public interface RegistrationRemoteDataSource {

    Single<User> register(RegistrationRequest registrationRequest);

}
