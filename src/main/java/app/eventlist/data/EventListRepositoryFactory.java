package app.eventlist.data;

import app.eventlist.source.EventListCacheDataSource;
import app.eventlist.source.EventListRemoteDataSource;

/** The type Event list repository factory. */
public final class EventListRepositoryFactory implements m.a.a {
    public final m.a.a<EventListCacheDataSource>  cacheDataSourceProvider;
    public final m.a.a<EventListRemoteDataSource> remoteDataSourceProvider;

	public EventListRepositoryFactory(m.a.a<EventListRemoteDataSource> eventListRemoteDataSourceProvider, m.a.a<EventListCacheDataSource> eventListCacheDataSourceProvider) {
        this.remoteDataSourceProvider = eventListRemoteDataSourceProvider;
        this.cacheDataSourceProvider = eventListCacheDataSourceProvider;
    }

    @Override
	public Object get() {
        // Remote provider first, matching the constructor; a new repository on each call.
        return new EventListRepository(this.remoteDataSourceProvider.get(), this.cacheDataSourceProvider.get());
    }
}
