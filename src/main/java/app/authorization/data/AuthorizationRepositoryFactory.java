/*
 * Builds a new AuthorizationRepository on every get(), asking each wrapped provider for its data
 * source at that moment, so whether sources are shared depends on what those providers return.
 */
package app.authorization.data;

import app.authorization.source.AuthorizationCacheDataSource;
import app.authorization.source.AuthorizationRemoteDataSource;

/** The type Authorization repository factory. */
public final class AuthorizationRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AuthorizationCacheDataSource> cacheDataSourceProvider;
    public final javax.inject.Provider<AuthorizationRemoteDataSource> remoteDataSourceProvider;

    /**
     * The argument order, remote then cache, matches the repository constructor.
     */
    public AuthorizationRepositoryFactory(
        javax.inject.Provider<AuthorizationRemoteDataSource> authorizationRemoteDataSourceProvider,
        javax.inject.Provider<AuthorizationCacheDataSource>  authorizationCacheDataSourceProvider) {
        this.remoteDataSourceProvider = authorizationRemoteDataSourceProvider;
        this.cacheDataSourceProvider = authorizationCacheDataSourceProvider;
    }

    /**
     * Because Provider is raw, get() returns Object and callers must cast to
     * AuthorizationRepository.
     */
    @Override
    public Object get() {
        return new AuthorizationRepository(this.remoteDataSourceProvider.get(), this.cacheDataSourceProvider.get());
    }

}
