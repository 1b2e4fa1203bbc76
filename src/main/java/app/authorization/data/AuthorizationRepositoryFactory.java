package app.authorization.data;

import app.authorization.source.AuthorizationCacheDataSource;
import app.authorization.source.AuthorizationRemoteDataSource;

/** The type Authorization repository factory. */
public final class AuthorizationRepositoryFactory implements m.a.a {
    /**
     * Providers are resolved on every get(), so each repository gets whatever instances they
     * return.
     */
    public final m.a.a<AuthorizationCacheDataSource> cacheDataSourceProvider;
    public final m.a.a<AuthorizationRemoteDataSource> remoteDataSourceProvider;

    public AuthorizationRepositoryFactory(
        m.a.a<AuthorizationRemoteDataSource> authorizationRemoteDataSourceProvider,
        m.a.a<AuthorizationCacheDataSource>  authorizationCacheDataSourceProvider) {
        this.remoteDataSourceProvider = authorizationRemoteDataSourceProvider;
        this.cacheDataSourceProvider = authorizationCacheDataSourceProvider;
    }

    @Override
    public Object get() {
        // Argument order is remote then cache, matching the repository constructor, not field
        // order.
        return new AuthorizationRepository(this.remoteDataSourceProvider.get(), this.cacheDataSourceProvider.get());
    }

}
