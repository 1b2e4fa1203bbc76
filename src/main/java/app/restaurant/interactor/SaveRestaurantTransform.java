/*
 * Persists a loaded Restaurant and passes it on. For a REMOTE source it writes info, address,
 * comments and events to their repositories and then re-emits the same object; for any other
 * source it re-emits at once without writing. The result is a Single that emits the input
 * restaurant only after the writes complete.
 */
package app.restaurant.interactor;

import app.domain.source.SourceType;

import app.events.model.EventListItem;

import app.event.source3.EventSource;

import app.restaurant.model2.Restaurant;

import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SaveRestaurantTransform<T, R> implements io.reactivex.functions.Function {
    public final SourceType sourceType;
    public final RestaurantInteractor interactor;

    public SaveRestaurantTransform(SourceType sourceType, RestaurantInteractor restaurantInteractor) {
        this.sourceType = sourceType;
        this.interactor = restaurantInteractor;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        io.reactivex.Completable completable;
        Restaurant restaurant = (Restaurant) obj;
        if (this.sourceType == SourceType.REMOTE) {
            RestaurantInteractor restaurantInteractor = this.interactor;
            CompletableSource[] eVarArr = new CompletableSource[4];
            eVarArr[0] = restaurantInteractor.restaurantInfoRepository.updateInfo(restaurant.info);
            eVarArr[1] = restaurantInteractor.restaurantInfoRepository.updateAddress(restaurant.address);
            eVarArr[2] = restaurantInteractor.commentRepository.saveComments(restaurant.comments);
            EventSource eventSource = restaurantInteractor.eventListRepository;
            Iterable events = restaurant.events;
            ArrayList<EventListItem> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10));
            // Each event is stamped with the restaurant's id in place, so the objects inside
            // restaurant.events change too, and this happens when apply runs, before anything is
            // subscribed. A null event or a null id throws here.
            for (EventListItem eventListItem : (Iterable<EventListItem>) events) {
                String restaurantId = restaurant.item.id;
                Objects.requireNonNull(eventListItem);
                Intrinsics.checkNotNullParameter(restaurantId, "<set-?>");
                eventListItem.restaurantId = restaurantId;
                arrayList.add(eventListItem);
            }
            eVarArr[3] = eventSource.saveEvents(arrayList);
            // mergeArrayDelayError subscribes to all four writes and waits for every one to
            // finish; if any fail, it errors only after the rest complete, so one failed save does
            // not cancel the others.
            completable = io.reactivex.Completable.mergeArrayDelayError(eVarArr);
            Intrinsics.checkNotNullExpressionValue(completable, "mergeArrayDelayError(\n            restaurantInfoRepository.saveRestaurantInfo(restaurant.info),\n            restaurantInfoRepository.saveRestaurantAddress(restaurant.address),\n            commentRepository.saveCommentItems(restaurant.comments),\n            eventListRepository.saveEventListItems(\n                restaurant.events.map {\n                    it.apply {\n                        restaurantId = restaurant.item.id\n                    }\n                }\n            )\n        )");
        } else {
            completable = io.reactivex.Completable.complete();
            Intrinsics.checkNotNullExpressionValue(completable, "complete()");
        }
        Objects.requireNonNull(obj, "item is null");
        // andThen emits the original restaurant only on completion; if a write fails, the Single
        // fails with that error and the restaurant is not emitted.
        return completable.andThen(io.reactivex.Single.just(obj));
    }
}
