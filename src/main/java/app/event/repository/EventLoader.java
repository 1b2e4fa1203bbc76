/*
 * Expands one EventEntity into a full EventInfo, for use as the flatMap step in
 * EventRepository.observeEvent. It starts a lookup of the event item and one lookup per referenced
 * restaurant id through RestaurantIdMapper. It then zips the two results with an EventAssembler
 * that holds this same entity.
 */
package app.event.repository;

import app.client.core.data.event.model.EventEntity;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EventLoader implements Function {

    public final EventRepository repository;

    @Override
    public final Object apply(Object o1) {
        EventEntity it = (EventEntity) o1;
        Single eventItemSingle = repository.eventItemDao
                .observeItem(it.eventItemId);
        // flatMapSingle emits each restaurant in completion order, so the list follows id order
        // only when lookups finish in sequence; an empty id list yields an empty list.
        Single restaurantsSingle = Observable.fromIterable(it.restaurantListItemIds)
                .flatMapSingle(new RestaurantIdMapper(repository))
                .toList();
        Single zipped = Single.zip(eventItemSingle, restaurantsSingle,
                new EventAssembler(repository, it));
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        // Converted to a Maybe so it fits the Maybe flatMap in observeEvent; the zipped Single
        // itself either succeeds or errors, never completes empty.
        return zipped.toMaybe();
    }

    public EventLoader(EventRepository repository) {
        this.repository = repository;
    }
}
