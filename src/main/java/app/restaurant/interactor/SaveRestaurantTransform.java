package app.restaurant.interactor;

import app.domain.source.SourceType;

import app.events.model.EventListItem;

import app.event.source3.EventSource;

import app.restaurant.model2.Restaurant;

import c.a.e;

import java.util.ArrayList;
import java.util.Objects;

import o.n.c.i_2;

/**
 * Persists a restaurant only when it came from the remote source, then re-emits the same
 * restaurant.
 */
public final class SaveRestaurantTransform<T, R> implements c.a.y.g {
    public final SourceType sourceType;
    public final RestaurantInteractor interactor;

    public SaveRestaurantTransform(SourceType sourceType, RestaurantInteractor restaurantInteractor) {
        this.sourceType = sourceType;
        this.interactor = restaurantInteractor;
    }

    @Override // c.a.y.g
    public Object apply(Object obj) {
        c.a.c_2 completable;
        Restaurant restaurant = (Restaurant) obj;
        // Non-remote data is passed through without saving, so locally loaded data is never
        // written back.
        if (this.sourceType == SourceType.REMOTE) {
            RestaurantInteractor restaurantInteractor = this.interactor;
            // All four saves run merged with errors delayed, so one failing save does not stop the
            // others; the merge still fails afterwards.
            e[] eVarArr = new e[4];
            eVarArr[0] = restaurantInteractor.restaurantInfoRepository.saveRestaurantInfo(restaurant.info);
            eVarArr[1] = restaurantInteractor.restaurantInfoRepository.saveRestaurantAddress(restaurant.address);
            eVarArr[2] = restaurantInteractor.commentRepository.saveCommentItems(restaurant.comments);
            EventSource eventSource = restaurantInteractor.eventListRepository;
            Iterable events = restaurant.events;
            ArrayList<EventListItem> arrayList = new ArrayList<>(c.a.a.a.k(events, 10));
            // Each event is stamped in place with the restaurant's id before saving, so the
            // original items are changed too.
            for (EventListItem eventListItem : (Iterable<EventListItem>) events) {
                String restaurantId = restaurant.item.id;
                // A null event in the list throws here instead of being saved.
                Objects.requireNonNull(eventListItem);
                i_2.e(restaurantId, "<set-?>");
                eventListItem.restaurantId = restaurantId;
                arrayList.add(eventListItem);
            }
            eVarArr[3] = eventSource.saveEventListItems(arrayList);
            completable = new c.a.z.e.a.f_2(eVarArr);
            i_2.d(completable, "mergeArrayDelayError(\n            restaurantInfoRepository.saveRestaurantInfo(restaurant.info),\n            restaurantInfoRepository.saveRestaurantAddress(restaurant.address),\n            commentRepository.saveCommentItems(restaurant.comments),\n            eventListRepository.saveEventListItems(\n                restaurant.events.map {\n                    it.apply {\n                        restaurantId = restaurant.item.id\n                    }\n                }\n            )\n        )");
        } else {
            completable = c.a.z.e.a.b.a;
            i_2.d(completable, "complete()");
        }
        Objects.requireNonNull(obj, "item is null");
        // The restaurant is emitted only after the saves complete; a save error reaches the
        // subscriber in its place.
        return completable.d(new c.a.z.e.f.j_2<>(obj));
    }
}
