/*
 * Loads paged event list items from the cache and the remote source, and passes YouTube video
 * previews straight through. The two-argument getEventListItems builds one Single per source. For
 * ordinal 0 it chains CacheThenEmitFunction, so the loaded list is written back through saveEvents
 * before it is emitted. The one-argument overload fans that query out over CACHE and REMOTE
 * through EventListItemsMapper and merges the results into one Observable.
 */
package app.events.domain;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import app.content.model.ContentPage;
import app.domain.source.SourceType;
import app.event.source3.EventSource;
import app.events.model.EventListItem;
import app.server.config.PagedList;
import app.youtube.domain.YoutubePreviewRepository;
import app.youtube.model.YoutubeVideoPreview;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class EventListUseCase {
    public final EventSource eventListRepository;
    public final YoutubePreviewRepository youtubeRepository;

    /**
     * Both repositories are required; a null for either throws before any field is set.
     */
    public EventListUseCase(EventSource eventSource, YoutubePreviewRepository youtubePreviewRepository) {
        Intrinsics.checkNotNullParameter(eventSource, "eventListRepository");
        Intrinsics.checkNotNullParameter(youtubePreviewRepository, "youtubeRepository");
        this.eventListRepository = eventSource;
        this.youtubeRepository = youtubePreviewRepository;
    }

    public final Observable<PagedList<EventListItem>> getEventListItems(ContentPage contentPage) {
        Intrinsics.checkNotNullParameter(contentPage, "query");
        // flatMapMaybe subscribes to the query for each source as it arrives and merges their
        // results, so the order of the lists follows when each finishes. A source whose query
        // fails adds nothing, so the stream gives zero, one or two lists before it completes.
        Observable observable = Observable.just(SourceType.CACHE, SourceType.REMOTE).flatMapMaybe(new EventListItemsMapper(this, contentPage));
        Intrinsics.checkNotNullExpressionValue(observable, "just(SourceType.CACHE, SourceType.REMOTE)\n            .flatMapMaybe {\n                getEventListItems(query, it)\n                    .toMaybe()\n                    .onErrorComplete()\n            }");
        return observable;
    }

    public final Single<PagedList<EventListItem>> getEventListItems(ContentPage contentPage, SourceType sourceType) {
        Intrinsics.checkNotNullParameter(contentPage, "query");
        Intrinsics.checkNotNullParameter(sourceType, "source");
        // The branch depends on enum position: ordinal 0 saves what it loads before emitting,
        // ordinal 1 only loads. Reordering the SourceType constants swaps these behaviours.
        int ordinal = sourceType.ordinal();
        if (ordinal == 0) {
            Single loadEvents = this.eventListRepository.loadEvents(contentPage, sourceType);
            EventSource eventSource = this.eventListRepository;
            // Only this branch waits on saveEvents: the Single succeeds after the save completes,
            // and it fails if the save fails, even when loading worked.
            Single cachedEvents = loadEvents.flatMap(new CacheThenEmitFunction(eventSource));
            Intrinsics.checkNotNullExpressionValue(cachedEvents, "flatMap { completableSou\u2026ndThen(Single.just(it)) }");
            return cachedEvents;
        } else if (ordinal == 1) {
            return this.eventListRepository.loadEvents(contentPage, sourceType);
        } else {
            // Any SourceType constant past the second one throws here.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final Single<List<YoutubeVideoPreview>> getVideos() {
        return this.youtubeRepository.getVideoPreviews();
    }

    public static final class CacheThenEmitFunction<T, R> implements Function {
        public final EventSource eventSource;

        public CacheThenEmitFunction(EventSource eventSource) {
            this.eventSource = eventSource;
        }

        // Saves the loaded list, then emits the same list.
        @Override
        public Object apply(Object obj) {
            // The loaded value is cast to List; a value that is not a List fails here with a
            // ClassCastException.
            Completable saveEvents = this.eventSource.saveEvents((List) obj);
            Objects.requireNonNull(obj, "item is null");
            // andThen subscribes to the SingleJust only after saveEvents completes, so the caller
            // never sees the list before the write has finished.
            return saveEvents.andThen(new SingleJust<>(obj));
        }
    }
}
