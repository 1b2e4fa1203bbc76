/*
 * Dependency-injection provider that builds a new TagsRepositoryImpl on each get() call.
 */
package app.tags.remote;

import javax.inject.Provider;

import app.data.route.RouteRepository;
import app.data.route.RouteSource;

public final class TagsRepositoryFactory implements Provider {
    /**
     * Supplies the RouteRepository used as the tag cache; get() passes it second, after the
     * RouteSource, to match the Impl constructor's remote-then-cache order.
     */
    public final Provider<RouteRepository> cacheDataSourceProvider;
    public final Provider<RouteSource> remoteDataSourceProvider;

    @Override
    public Object get() {
        return new TagsRepositoryImpl(this.remoteDataSourceProvider.get(), this.cacheDataSourceProvider.get());
    }

    public TagsRepositoryFactory(Provider<RouteSource> remoteDataSourceProvider, Provider<RouteRepository> cacheDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.cacheDataSourceProvider = cacheDataSourceProvider;
    }
}
