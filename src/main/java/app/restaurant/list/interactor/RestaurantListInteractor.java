/*
 * Loads the restaurant list and enriches each restaurant with its rating and booking dates.
 * loadRestaurantList builds one query and asks the repository for the remote list, falling back to
 * the cached list on error. It then flattens the page into single restaurants and turns each one
 * into a RestaurantListItem via RestaurantItemToListItem. Finally it gathers the results into one
 * list. The collaborators are public fields because RestaurantItemToListItem and
 * RatingScheduleZipper read them straight from this interactor.
 */
package app.restaurant.list.interactor;

import io.reactivex.Single;

import app.booking.BookingScheduleService;
import app.content.model.ContentPage;
import app.filters.model.Filter;
import app.restaurant.list.mapper.RestaurantDateMapper;
import app.restaurant.list.model2.RestaurantListItem;
import app.restaurant.list.repository.RestaurantListRepository;
import app.domain.source.SourceType;
import tags.model.Tag;

import restaurant.repository.RestaurantRatingRepository;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantListInteractor {

    /**
     * Queried twice per load with the same query, once for the remote source and once for the
     * cache source.
     */
    public final RestaurantListRepository restaurantListRepository;

    /**
     * Read by RestaurantItemToListItem to fetch each restaurant's rating.
     */
    public final RestaurantRatingRepository restaurantRatingRepository;

    /**
     * Read by RestaurantItemToListItem to fetch each restaurant's booking schedule.
     */
    public final BookingScheduleService bookingInteractor;

    /**
     * Read by RatingScheduleZipper to turn a schedule into label and date items.
     */
    public final RestaurantDateMapper restaurantDateMapper;




    public RestaurantListInteractor(RestaurantListRepository restaurantListRepository,
                                    RestaurantRatingRepository restaurantRatingRepository,
                                    BookingScheduleService bookingInteractor,
                                    RestaurantDateMapper restaurantDateMapper) {
        Intrinsics.checkNotNullParameter(restaurantListRepository, "restaurantListRepository");
        Intrinsics.checkNotNullParameter(restaurantRatingRepository, "restaurantRatingRepository");
        Intrinsics.checkNotNullParameter(bookingInteractor, "bookingInteractor");

        Intrinsics.checkNotNullParameter(restaurantDateMapper, "restaurantDateMapper");
        this.restaurantListRepository = restaurantListRepository;
        this.restaurantRatingRepository = restaurantRatingRepository;
        this.bookingInteractor = bookingInteractor;

        this.restaurantDateMapper = restaurantDateMapper;
    }

    /**
     * A null tag leaves the query without a tag id, and the filter list goes into the query as
     * given. If both remote and cache fail, the error reaches the subscriber. flatMapSingle merges
     * items as their lookups finish, so the result order may differ from the page order.
     */
    public final Single<List<RestaurantListItem>> loadRestaurantList(Tag tag, List<Filter> list) {
        ContentPage query;
        query = new ContentPage(0, 5000, null, tag == null ? null : tag.getTagId(), null, null, null, null, null, list, 501);
        // The cache Single is subscribed only if the remote one signals an error.
        Single remote = restaurantListRepository.getRestaurantListItems(query, SourceType.REMOTE);
        Single cache = restaurantListRepository.getRestaurantListItems(query, SourceType.CACHE);
        Objects.requireNonNull(remote);
        Objects.requireNonNull(cache, "resumeSingleInCaseOfError is null");
        // Remote list falling back to the cache, each item combined with its rating and schedule
        Single result = remote.onErrorResumeNext(io.reactivex.internal.functions.Functions.justFunction(cache)).flatMapObservable(IterableToObservable.INSTANCE).flatMapSingle(new RestaurantItemToListItem(this)).toList();
        Intrinsics.checkNotNullExpressionValue(result, "restaurantListRepository\n" +
                "            .getRestaurantListItems(query, SourceType.REMOTE)\n" +
                "            .onErrorResumeNext(\n" +
                "                restaurantListRepository\n" +
                "                    .getRestaurantListItems(query, SourceType.CACHE)\n" +
                "            )\n" +
                "            .flatMapObservable { it.toObservable() }\n" +
                "            .flatMapSingle { restaurantItem ->\n" +
                "                Singles.zip(\n" +
                "                    restaurantRatingRepository\n" +
                "                        .getRestaurantRating(restaurantItem.venueId)\n" +
                "                        .toSingle()\n" +
                "                        .onErrorReturnItem(RestaurantRating(0f, 0, restaurantItem.title)),\n" +
                "                    bookingInteractor\n" +
                "                        .getSchedules(BookingScheduleQuery(restaurantItem.venueId, Date(), 2))\n" +
                "                        .onErrorReturnItem(BookingSchedule(0, emptyList()))\n" +
                "                ) { rating, schedules ->\n" +
                "                    RestaurantListItem(restaurantItem, rating, restaurantDateMapper.mapRestaurantDates(restaurantItem, schedules))\n" +
                "                }\n" +
                "            }\n" +
                "            .toList()");
        return result;
    }
}
