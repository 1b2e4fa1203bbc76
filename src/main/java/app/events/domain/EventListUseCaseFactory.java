/*
 * Supplies EventListUseCase instances for dependency injection, building each one from what an
 * EventSource provider and a YoutubePreviewRepository provider return.
 */
package app.events.domain;

import app.event.source3.EventSource;
import app.youtube.domain.YoutubePreviewRepository;

import javax.inject.Provider;

public final class EventListUseCaseFactory implements Provider {

    public final Provider<? extends EventSource> eventListRepositoryProvider;

    public final Provider<? extends YoutubePreviewRepository> youtubeRepositoryProvider;

    public EventListUseCaseFactory(Provider<? extends EventSource> eventListRepositoryProvider, Provider<? extends YoutubePreviewRepository> youtubeRepositoryProvider) {
        this.eventListRepositoryProvider = eventListRepositoryProvider;
        this.youtubeRepositoryProvider = youtubeRepositoryProvider;
    }

    @Override
    public Object get() {
        // Each call constructs a new use case; a null from either provider makes its constructor
        // throw.
        return new EventListUseCase(this.eventListRepositoryProvider.get(), this.youtubeRepositoryProvider.get());
    }
}
