/*
 * Maps a SourceType to a Maybe of the event with the captured id by choosing one of two repository
 * paths in the presenter's EventDetailsUseCase. The first constant fetches through
 * fetchEventItems, then RestaurantsFunction, then ItemsFunction, and the second reads
 * observeEvents as a Single. In either path, any failure ends the Maybe empty.
 */
package app.event;

import app.domain.source.SourceType;

import app.event.mapping2.EventDetailsUseCase;
import app.event.mapping2.ItemsFunction;
import app.event.mapping2.RestaurantsFunction;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class EventLoader implements Function {
    public EventLoader(EventPresenter presenter, String eventId) {
        this.presenter = presenter;
        this.eventId = eventId;
    }

    @Override
    public final Object apply(Object source) {
        EventPresenter presenter = this.presenter;
        String eventId = this.eventId;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(eventId, "$eventListItemId");
        Intrinsics.checkNotNullParameter((SourceType)source, "it");
        EventDetailsUseCase useCase = presenter.eventInteractor;
        Objects.requireNonNull(useCase);
        Intrinsics.checkNotNullParameter(eventId, "eventListItemId");
        Intrinsics.checkNotNullParameter((SourceType)source, "source");
        Single single;
        // Branches on the constant's position in SourceType, so reordering that enum changes which
        // path runs, and any further constant reaches NoWhenBranchMatchedException.
        int ordinal = ((SourceType)source).ordinal();
        if(ordinal != 0) {
            if(ordinal != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            single = useCase.eventRepository.observeEvents(eventId).toSingle();
            Intrinsics.checkNotNullExpressionValue(single, 
                "eventRepository\n                    .getEventFromCache(eventListItemId)\n                    .toSingle()");
        } else {
            // The fetched response goes to RestaurantsFunction, and its result is passed on to an
            // ItemsFunction built from the same repository.
            single = useCase.eventRepository.fetchEventItems(eventId).flatMap(new RestaurantsFunction(useCase));
            Intrinsics.checkNotNullExpressionValue(single, 
                "eventRepository\n            .getEvent(eventListItemId)\n            .flatMap { eventResponse ->\n                getRestaurantItems(eventResponse.restaurants.map(restaurantListResponseMapper::mapToRestaurantItem))\n                    .map {\n                        Event(\n                            eventListResponseMapper.mapToEventItem(eventResponse.item),\n                            eventResponse.item.description.orEmpty(),\n                            it\n                        )\n                    }\n            }");
            single = single.flatMap(new ItemsFunction<>(useCase.eventRepository));
            Intrinsics.checkNotNullExpressionValue(single, 
                "flatMap { completableSou\u2026ndThen(Single.just(it)) }");
        }
        // onErrorComplete turns an error from either branch into an empty completion, so
        // subscribers get neither a value nor an error.
        return single.toMaybe().onErrorComplete();
    }

    public final EventPresenter presenter;

    public final String eventId;
}
