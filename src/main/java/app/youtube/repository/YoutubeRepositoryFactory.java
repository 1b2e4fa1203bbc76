package app.youtube.repository;

import app.youtube.data.YoutubeDataRepository;

/**
 * Builds a YoutubeRepository over the data repository provider on each get().
 */
public final class YoutubeRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<YoutubeDataRepository> youtubeDataRepositoryProvider;

    public YoutubeRepositoryFactory(javax.inject.Provider<YoutubeDataRepository> youtubeDataRepositoryProvider) {
        this.youtubeDataRepositoryProvider = youtubeDataRepositoryProvider;
    }

    @Override
    public Object get() {
        // Raw Provider returning Object. Each get() builds a new YoutubeRepository over whatever
        // the provider gives.
        return new YoutubeRepository(youtubeDataRepositoryProvider.get());
    }
}
