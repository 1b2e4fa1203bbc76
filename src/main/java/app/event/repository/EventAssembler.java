/*
 * Combines one loaded event item with the restaurant detail records it references into a single
 * EventInfo. EventLoader uses it as the zipper passed to Single.zip, so apply runs once both
 * lookups have emitted. The event item goes through the repository's event mapper. Each restaurant
 * goes through its RestaurantMapper to produce an item, a rating and a date list. The description
 * comes from the parent EventEntity captured at construction, not from either zipped value.
 */
package app.event.repository;

import app.client.core.data.event.model.EventEntity;
import app.event.entity.EventItemFullEntity;
import app.event.model.EventInfo;
import app.events.model.EventItem;
import app.rating.model.Rating;
import app.rating.provider.RatingEntity;
import app.restaurant.list.mapper.RestaurantDateMapper;
import app.restaurant.list.model2.RestaurantListItem;
import app.restaurant.mapper.RestaurantMapper;
import app.restaurant.model.Restaurant;
import app.restaurant.model.RestaurantDetails;
import restaurant.item.RestaurantItem;
import restaurant.model.RestaurantRating;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class EventAssembler<T1, T2, R> implements BiFunction {

    @Override
    public final Object apply(Object t, Object u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");
        Iterable restaurantEntities = (List) u;
        EventItemFullEntity eventItemEntity = (EventItemFullEntity) t;
        EventItem event = this.repository.eventItemEntityMapper
                .toEventItem(eventItemEntity);
        RestaurantMapper restaurantItemEntityMapper = this.repository
                .restaurantItemEntityMapper;
        // Presizes the result list to the input's size when it is a Collection, otherwise to 10;
        // an empty list yields an empty restaurant list and the loop is skipped.
        int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(restaurantEntities, 10);
        ArrayList<RestaurantListItem> restaurants = new ArrayList<>(size);

        for (RestaurantDetails fullItem : (Iterable<RestaurantDetails>) restaurantEntities) {
            Objects.requireNonNull(restaurantItemEntityMapper);
            Intrinsics.checkNotNullParameter(fullItem, "fullItem");
            RestaurantItem restaurantItem = restaurantItemEntityMapper.toRestaurantItem(fullItem);
            RatingEntity ratingMapper = restaurantItemEntityMapper.ratingMapper;
            Restaurant restaurantEntity = fullItem.restaurant;
            Rating ratingEntity;
            // fullItem.restaurant can be null, so the rating is read through it only when it is
            // present; both a missing restaurant and a missing rating reach the fallback below.
            if (restaurantEntity == null) {
                ratingEntity = null;
            } else {
                ratingEntity = restaurantEntity.rating;
            }
            // No stored rating: fall back to an empty one
            if (ratingEntity == null) {
                ratingEntity = new Rating(0.0F, 1, "");
            }
            Objects.requireNonNull(ratingMapper);
            Intrinsics.checkNotNullParameter(ratingEntity, "rating");
            // The stored Rating's value, count and place are copied field by field into the
            // display RestaurantRating; the fallback gives 0.0, 1 and "".
            float ratingValue = ratingEntity.rating;
            int number = ratingEntity.number;
            String place = ratingEntity.place;
            RestaurantRating rating = new RestaurantRating(ratingValue, number, place);
            // Dates are derived from the already mapped restaurantItem rather than from fullItem,
            // and no second argument is supplied to the date mapper.
            List dates = RestaurantDateMapper.mapRestaurantDates$default(restaurantItemEntityMapper.restaurantDateMapper, restaurantItem, null, 2);
            // Items are appended in the order the restaurant list was received, and the last
            // constructor argument is left null.
            restaurants.add(new RestaurantListItem(restaurantItem, rating, dates, null));
        }

        // The description comes from the parent event record passed to the constructor, so an
        // assembler must be built per event.
        String description = this.eventEntity.description;
        return new EventInfo(event, description, restaurants);
    }

    public EventAssembler(EventRepository repository, EventEntity eventEntity) {
        this.repository = repository;
        this.eventEntity = eventEntity;
    }

    public final EventRepository repository;

    public final EventEntity eventEntity;
}
