/*
 * Starts the event details chain. From an EventDetailsResponse it maps every restaurant detail to
 * a restaurant item, subscribes to a rating lookup for each item through RatingFunction, collects
 * the resulting list entries and builds an EventInfo with EventMapFunction. The returned Single
 * emits that EventInfo once every rating lookup has finished.
 */
package app.event.mapping2;

import app.event.model2.EventDetailsResponse;
import app.restaurant.response.RestaurantDetails;
import app.restaurant.list.mapper2.RestaurantDataMapper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Функция для проброса детальной информации по событию на основе #EventDetailsResponse
 */
public final class RestaurantsFunction implements Function {

    public final EventDetailsUseCase owner;

    @Override
    public final Object apply(Object object) {

        final EventDetailsUseCase owner = this.owner;
        EventDetailsResponse eventResponse = (EventDetailsResponse) object;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(eventResponse, "eventResponse");

        Iterable restaurants = eventResponse.getRestaurants();
        RestaurantDataMapper mapper = owner.restaurantListResponseMapper;
        // The list is presized to the number of restaurants when getRestaurants returns a
        // Collection, otherwise to 10; with three restaurants the ArrayList starts with capacity
        // 3.
        Collection collection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(restaurants, 10));

        for (Object restaurant : restaurants) {
            collection.add(mapper.mapToRestaurant(((RestaurantDetails) restaurant)));
        }

        Single restaurantList =
                io.reactivex.Observable.fromIterable((List) collection).flatMapSingle(new RatingFunction(owner)).toList();
        Intrinsics.checkNotNullExpressionValue(restaurantList, "restaurants\n            .toObservable()\n            .flatMapSingle { restaurantItem ->\n                restaurantRatingRepository\n                    .getRestaurantRating(restaurantItem.primepassId)\n                    .toSingle()\n                    .onErrorReturnItem(RestaurantRating(0f, 0, restaurantItem.title))\n                    .map { rating ->\n                        RestaurantListItem(\n                            restaurantItem,\n                            rating,\n                            restaurantDateMapper.mapRestaurantDates(restaurantItem)\n                        )\n                    }\n            }\n            .toList()");

        return restaurantList.map(new EventMapFunction(owner, eventResponse));
    }

    public RestaurantsFunction(EventDetailsUseCase owner) {
        this.owner = owner;
    }
}
