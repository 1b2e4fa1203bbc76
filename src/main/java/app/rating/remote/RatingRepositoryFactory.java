/*
 * Dependency-injection provider that creates a fresh RatingRepositoryImpl on every get() call,
 * asking the injected provider for its remote data source each time.
 */
package app.rating.remote;

import javax.inject.Provider;

import app.rating.source.RatingRemoteDataSource;

public final class RatingRepositoryFactory implements Provider {
    public final Provider<RatingRemoteDataSource> remoteDataSourceProvider;

    @Override
    public Object get() {
        return new RatingRepositoryImpl(this.remoteDataSourceProvider.get());
    }

    public RatingRepositoryFactory(Provider<RatingRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }
}
