package app.eventlist.data;

import app.event.source4.EventLocalSource;
import app.eventlist.source.EventListRemoteDataSource;

/** The type Event list repository factory. */
public final class EventListRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<EventLocalSource>  cacheDataSourceProvider;
    public final javax.inject.Provider<EventListRemoteDataSource> remoteDataSourceProvider;

	public EventListRepositoryFactory(javax.inject.Provider<EventListRemoteDataSource> eventListRemoteDataSourceProvider, javax.inject.Provider<EventLocalSource> eventListCacheDataSourceProvider) {
        this.remoteDataSourceProvider = eventListRemoteDataSourceProvider;
        this.cacheDataSourceProvider = eventListCacheDataSourceProvider;
    }

    @Override
	public Object get() {
        // Remote provider first, matching the constructor; a new repository on each call.
        return new EventListRepository(this.remoteDataSourceProvider.get(), this.cacheDataSourceProvider.get());
    }
}
