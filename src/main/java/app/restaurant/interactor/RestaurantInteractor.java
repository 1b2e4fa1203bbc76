/*
 * Gathers the data sources the restaurant screens need and loads a restaurant's address. Its
 * fields are public so the helper functions in this package (RestaurantItemZipper,
 * RestaurantItemCombiner, RestaurantLocationMapper, SaveRestaurantTransform) can read the
 * repositories directly. loadRestaurantAddress picks its data path from the SourceType ordinal:
 * one path builds the address locally with a taxi lookup, and the other asks the restaurant
 * service.
 */
package app.restaurant.interactor;

import io.reactivex.Single;

import app.booking.BookingScheduleService;

import app.comments.repository.CommentRepository;

import app.domain.source.SourceType;

import app.domain.taxi.repository.TaxiRepository;

import app.event.source3.EventSource;

import app.restaurant.list.mapper.RestaurantDateMapper;

import app.restaurant.list.model2.RestaurantListItem;

import app.restaurant.model2.RestaurantAddress;

import app.restaurant.repository2.RestaurantService;

import app.user.data.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import restaurant.repository.RestaurantRatingRepository;

public final class RestaurantInteractor {
    public final CommentRepository commentRepository;
    public final EventSource eventListRepository;
    public final RestaurantService restaurantInfoRepository;
    public final BookingScheduleService bookingInteractor;
    /**
     * RestaurantItemCombiner uses this to build each item's date list.
     */
    public final RestaurantDateMapper restaurantDateMapper;
    public final RestaurantRatingRepository restaurantRatingRepository;
    /**
     * RestaurantLocationMapper uses this for the taxi lookup.
     */
    public final TaxiRepository taxiRepository;
    public final UserRepository userRepository;

    /**
     * A null dependency throws before any field is assigned.
     */
    public RestaurantInteractor(CommentRepository commentRepository, EventSource eventSource, RestaurantService restaurantService, TaxiRepository taxiRepository, UserRepository userRepository, RestaurantRatingRepository restaurantRatingRepository, BookingScheduleService bookingScheduleService, RestaurantDateMapper restaurantDateMapper) {
        Intrinsics.checkNotNullParameter(commentRepository, "commentRepository");
        Intrinsics.checkNotNullParameter(eventSource, "eventListRepository");
        Intrinsics.checkNotNullParameter(restaurantService, "restaurantInfoRepository");
        Intrinsics.checkNotNullParameter(taxiRepository, "taxiRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(restaurantRatingRepository, "restaurantRatingRepository");
        Intrinsics.checkNotNullParameter(bookingScheduleService, "bookingInteractor");
        Intrinsics.checkNotNullParameter(restaurantDateMapper, "restaurantDateMapper");
        this.commentRepository = commentRepository;
        this.eventListRepository = eventSource;
        this.restaurantInfoRepository = restaurantService;
        this.taxiRepository = taxiRepository;
        this.userRepository = userRepository;
        this.restaurantRatingRepository = restaurantRatingRepository;
        this.bookingInteractor = bookingScheduleService;
        this.restaurantDateMapper = restaurantDateMapper;
    }

    public final Single<RestaurantAddress> loadRestaurantAddress(RestaurantListItem restaurantListItem, SourceType sourceType) {
        Single<RestaurantAddress> address;
        Intrinsics.checkNotNullParameter(restaurantListItem, "restaurantListItem");
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        // Dispatch is on the ordinal, so reordering the SourceType constants changes which branch
        // runs.
        int ordinal = sourceType.ordinal();
        if (ordinal == 0) {
            // For ordinal 0, the code reads the list item's coordinates, looks up taxis between
            // them and the restaurant's coordinates, and builds the address from the first taxi.
            // onErrorReturnItem sits after flatMap, so a failure in either the coordinate read or
            // the taxi lookup yields an empty list and an address with a null taxi rather than an
            // error.
            address = Single.fromCallable(new CoordinatesCallable(restaurantListItem)).flatMap(new RestaurantLocationMapper(this, restaurantListItem)).onErrorReturnItem(kotlin.collections.EmptyList.INSTANCE).map(new RestaurantAddressMapper(restaurantListItem));
            Intrinsics.checkNotNullExpressionValue(address, "fromCallable { restaurantListItem.coordinates }\n            .flatMap { taxiRepository.getTaxi(it, restaurantListItem.restaurantItem.coordinates) }\n            .onErrorReturnItem(emptyList())\n            .map { taxis ->\n                RestaurantAddress(\n                    restaurantId = restaurantListItem.id,\n                    address = restaurantListItem.restaurantItem.address,\n                    coordinates = restaurantListItem.restaurantItem.coordinates,\n                    taxi = taxis.firstOrNull()\n                )\n            }");
        } else if (ordinal == 1) {
            // For ordinal 1, the restaurant service supplies the address by restaurant id, and its
            // errors pass through unchanged.
            address = this.restaurantInfoRepository.getAddress(restaurantListItem.restaurantItem.id);
        } else {
            // Any other ordinal throws when this method is called, not on subscription.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return address;
    }
}
