/*
 * Loads a page of restaurants from the remote source and enriches each one with its rating and,
 * when requested, its booking dates. loadRestaurantList starts the chain, RestaurantListFlatMapper
 * fans out per item, RestaurantItemLoader issues the rating and schedule requests,
 * RestaurantItemZipper builds each RestaurantListItem, and PagedListMapper restores the paging
 * data. The public fields are the shared dependencies that those helper classes read from this
 * instance.
 */
package restaurant.list.mapper;

import io.reactivex.Single;

import app.booking.BookingScheduleService;
import app.content.model.ContentPage;
import app.domain.source.SourceType;
import app.server.config.PagedList;
import restaurant.repository.RestaurantRatingRepository;
import app.restaurant.list.repository.RestaurantListRepository;
import app.restaurant.list.mapper.RestaurantDateMapper;
import app.restaurant.list.model2.RestaurantListItem;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantListInteractor {

    /**
     * Source of booking schedules; it is called only when withSchedules is true.
     */
    public final BookingScheduleService bookingInteractor;

    /**
     * Turns a restaurant's booking schedule into date entries for its list item.
     */
    public final RestaurantDateMapper restaurantDateMapper;

    public final RestaurantListRepository restaurantListRepository;

    /**
     * Queried by primepassId for each restaurant's rating; a failed lookup is replaced with a zero
     * rating.
     */
    public final RestaurantRatingRepository restaurantRatingRepository;

    /**
     * Returns a Single that emits one PagedList after every item's lookups finish. An error from
     * the list fetch itself is not replaced with a fallback here, unlike the per-item rating and
     * schedule errors.
     */
    public final Single<PagedList<RestaurantListItem>> loadRestaurantList(ContentPage query, boolean withSchedules) {
        Intrinsics.checkNotNullParameter(query, "query");
        // The list is always requested from SourceType.REMOTE.
        Single result = restaurantListRepository.getRestaurantListItems(query, SourceType.REMOTE).flatMap(new RestaurantListFlatMapper(this, withSchedules));
        Intrinsics.checkNotNullExpressionValue(result, "restaurantListRepository\n            .getRestaurantListItems(query)\n            .flatMap { restaurantItems ->\n                restaurantItems\n                    .toObservable()\n                    .flatMapSingle { restaurantItem ->\n                        Singles.zip(\n                            restaurantRatingRepository\n                                .getRestaurantRating(restaurantItem.primepassId)\n                                .toSingle()\n                                .onErrorReturnItem(RestaurantRating(0f, 0, restaurantItem.title)),\n                            if (withSchedules)\n                                bookingInteractor\n                                    .getSchedules(BookingScheduleQuery(restaurantItem.primepassId, Date(), 2))\n                                    .onErrorReturnItem(BookingSchedule(0, emptyList()))\n                            else\n                                Single.just(BookingSchedule(0, emptyList()))\n                        ) { rating, schedules -> RestaurantListItem(restaurantItem, rating, restaurantDateMapper.mapRestaurantDates(restaurantItem, schedules)) }\n                    }\n                    .toList()\n                    .map { restaurantListItems ->\n                        PagedList(restaurantListItems, restaurantItems.page, restaurantItems.hasNext, restaurantItems.hasPrev, restaurantItems.total)\n                    }\n            }");
        return result;
    }

    /**
     * All four dependencies are required and checked non-null.
     */
    public RestaurantListInteractor(RestaurantListRepository restaurantListRepository, RestaurantRatingRepository restaurantRatingRepository, BookingScheduleService bookingInteractor, RestaurantDateMapper restaurantDateMapper) {
        super();
        Intrinsics.checkNotNullParameter(restaurantListRepository, "restaurantListRepository");
        Intrinsics.checkNotNullParameter(restaurantRatingRepository, "restaurantRatingRepository");
        Intrinsics.checkNotNullParameter(bookingInteractor, "bookingInteractor");
        Intrinsics.checkNotNullParameter(restaurantDateMapper, "restaurantDateMapper");
        this.restaurantListRepository = restaurantListRepository;
        this.restaurantRatingRepository = restaurantRatingRepository;
        this.bookingInteractor = bookingInteractor;
        this.restaurantDateMapper = restaurantDateMapper;
    }

}
