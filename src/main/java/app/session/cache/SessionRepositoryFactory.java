/*
 * Dependency-injection provider that builds a new SessionRepositoryImpl on each get() call, using
 * the session cache source returned by the injected provider.
 */
package app.session.cache;

import javax.inject.Provider;

import app.session.source.SessionCacheDataSource;

public final class SessionRepositoryFactory implements Provider {
    public final Provider<SessionCacheDataSource> cacheDataSourceProvider;

    @Override
    public Object get() {
        return new SessionRepositoryImpl(this.cacheDataSourceProvider.get());
    }

    public SessionRepositoryFactory(Provider<SessionCacheDataSource> cacheDataSourceProvider) {
        this.cacheDataSourceProvider = cacheDataSourceProvider;
    }
}
