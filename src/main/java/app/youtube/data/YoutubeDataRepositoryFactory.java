package app.youtube.data;

import app.data.remote.YoutubeDataClient;
import app.data.remote.YoutubeVideoService;
import app.di.core.YoutubeVideoMapper;

/**
 * Builds a YoutubeDataRepository from the client, service and mapper providers on each get().
 */
public final class YoutubeDataRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<YoutubeDataClient> youtubeDataClientProvider;
    public final javax.inject.Provider<YoutubeVideoService> youtubeVideoServiceProvider;
    public final javax.inject.Provider<YoutubeVideoMapper> youtubeVideoMapperProvider;

    public YoutubeDataRepositoryFactory(javax.inject.Provider<YoutubeDataClient> youtubeDataClientProvider, javax.inject.Provider<YoutubeVideoService> youtubeVideoServiceProvider, javax.inject.Provider<YoutubeVideoMapper> youtubeVideoMapperProvider) {
        this.youtubeDataClientProvider = youtubeDataClientProvider;
        this.youtubeVideoServiceProvider = youtubeVideoServiceProvider;
        this.youtubeVideoMapperProvider = youtubeVideoMapperProvider;
    }

    /**
     * This is a raw Provider, so get() returns Object and callers have to cast it, for instance
     * with typed().
     */
    @Override
    public Object get() {
        // Each call builds a new repository and asks all three providers again.
        return new YoutubeDataRepository(youtubeDataClientProvider.get(), youtubeVideoServiceProvider.get(), youtubeVideoMapperProvider.get());
    }
}
