/*
 * Provider that builds a new EventRepository on every get(), drawing one remote source and one
 * cache source from the wrapped providers each time.
 */
package app.event.data;

import app.event.source.EventCacheDataSource;
import app.event.source.EventRemoteDataSource;

/** The type Event repository factory. */
public final class EventRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<EventCacheDataSource>  cacheDataSourceProvider;
    public final javax.inject.Provider<EventRemoteDataSource> remoteDataSourceProvider;

	/**
	 * The remote provider comes first and the cache provider second, matching the repository
	 * constructor. get() returns Object because Provider is raw.
	 */
	public EventRepositoryFactory(javax.inject.Provider<EventRemoteDataSource> eventRemoteDataSourceProvider, javax.inject.Provider<EventCacheDataSource> eventCacheDataSourceProvider) {
        this.remoteDataSourceProvider = eventRemoteDataSourceProvider;
        this.cacheDataSourceProvider = eventCacheDataSourceProvider;
    }

    @Override
	public Object get() {
        return new EventRepository(this.remoteDataSourceProvider.get(), this.cacheDataSourceProvider.get());
    }
}
