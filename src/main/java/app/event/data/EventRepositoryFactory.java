package app.event.data;

import app.event.source.EventCacheDataSource;
import app.event.source.EventRemoteDataSource;

/** The type Event repository factory. */
public final class EventRepositoryFactory implements m.a.a {
    public final m.a.a<EventCacheDataSource>  cacheDataSourceProvider;
    public final m.a.a<EventRemoteDataSource> remoteDataSourceProvider;

	public EventRepositoryFactory(m.a.a<EventRemoteDataSource> eventRemoteDataSourceProvider, m.a.a<EventCacheDataSource> eventCacheDataSourceProvider) {
        this.remoteDataSourceProvider = eventRemoteDataSourceProvider;
        this.cacheDataSourceProvider = eventCacheDataSourceProvider;
    }

    @Override
	public Object get() {
        // Remote then cache, matching the constructor order; each call builds a new repository.
        return new EventRepository(this.remoteDataSourceProvider.get(), this.cacheDataSourceProvider.get());
    }
}
