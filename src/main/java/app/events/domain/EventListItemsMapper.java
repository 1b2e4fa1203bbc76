package app.events.domain;

import io.reactivex.functions.Function;

import app.content.model.ContentPage;
import app.domain.source.SourceType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts getEventListItems to a per-source Function so flatMapMaybe can run the same query once
 * for each SourceType.
 */
public final class EventListItemsMapper implements Function {
    public final EventListUseCase eventListUseCase;
    public final ContentPage query;

    public EventListItemsMapper(EventListUseCase eventListUseCase, ContentPage contentPage) {
        this.eventListUseCase = eventListUseCase;
        this.query = contentPage;
    }

    // Loads the items of one source; an error there just completes without items.
    public final Object apply(Object obj) {
        EventListUseCase eventListUseCase = this.eventListUseCase;
        ContentPage contentPage = this.query;
        // The input must be a SourceType; anything else fails with a ClassCastException.
        SourceType sourceType = (SourceType) obj;
        Intrinsics.checkNotNullParameter(eventListUseCase, "this$0");
        Intrinsics.checkNotNullParameter(contentPage, "$query");
        Intrinsics.checkNotNullParameter(sourceType, "it");
        // Turning errors into empty completion lets one failing source leave the other source's
        // page intact.
        return eventListUseCase.getEventListItems(contentPage, sourceType).toMaybe().onErrorComplete();
    }
}
