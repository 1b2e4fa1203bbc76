/*
 * Provider that builds a new EventListRepository on every get(), taking a remote source and a
 * local source from the wrapped providers; both wildcards accept subtypes.
 */
package app.eventlist.data;

import app.event.source4.EventLocalSource;
import app.eventlist.source.EventListRemoteDataSource;

/** The type Event list repository factory. */
public final class EventListRepositoryFactory implements javax.inject.Provider {
    /**
     * Supplies the EventLocalSource that the repository uses both for saveEvents and for local
     * page loads.
     */
    public final javax.inject.Provider<? extends EventLocalSource>  cacheDataSourceProvider;
    public final javax.inject.Provider<? extends EventListRemoteDataSource> remoteDataSourceProvider;

	/**
	 * The remote provider comes first and the local provider second, as in the repository
	 * constructor.
	 */
	public EventListRepositoryFactory(javax.inject.Provider<? extends EventListRemoteDataSource> eventListRemoteDataSourceProvider, javax.inject.Provider<? extends EventLocalSource> eventListCacheDataSourceProvider) {
        this.remoteDataSourceProvider = eventListRemoteDataSourceProvider;
        this.cacheDataSourceProvider = eventListCacheDataSourceProvider;
    }

    @Override
	public Object get() {
        return new EventListRepository(this.remoteDataSourceProvider.get(), this.cacheDataSourceProvider.get());
    }
}
