/*
 * Registration repository that sends a registration request to the remote data source and returns
 * the resulting User as a Single, with no caching or transformation.
 */
package app.registration.remote;

import io.reactivex.Single;

import app.registration.model.RegistrationRequest;
import app.registration.repository.RegistrationRepository;
import app.registration.source.RegistrationRemoteDataSource;
import app.user.model.User;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationRepositoryImpl implements RegistrationRepository {
    public final RegistrationRemoteDataSource remoteDataSource;

    public RegistrationRepositoryImpl(RegistrationRemoteDataSource registrationRemoteDataSource) {
        Intrinsics.checkNotNullParameter(registrationRemoteDataSource, "registrationRemoteDataSource");
        this.remoteDataSource = registrationRemoteDataSource;
    }

    @Override
    public Single<User> register(RegistrationRequest registration) {
        // A null request fails here before anything reaches the remote source; errors from the
        // remote Single pass through to the subscriber unchanged.
        Intrinsics.checkNotNullParameter(registration, "registration");
        return this.remoteDataSource.register(registration);
    }
}
