/*
 * Dependency-injection provider that builds a new RegistrationRepositoryImpl on each get() call;
 * the remote data source comes from the injected provider at that call.
 */
package app.registration.remote;

import javax.inject.Provider;

import app.registration.source.RegistrationRemoteDataSource;

public final class RegistrationRepositoryFactory implements Provider {
    public final Provider<RegistrationRemoteDataSource> remoteDataSourceProvider;

    @Override
    public Object get() {
        return new RegistrationRepositoryImpl(this.remoteDataSourceProvider.get());
    }

    public RegistrationRepositoryFactory(Provider<RegistrationRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }
}
