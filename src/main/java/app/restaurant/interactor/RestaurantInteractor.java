package app.restaurant.interactor;

import c.a.q_2;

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

import o.n.c.i_2;

import restaurant.repository.RestaurantRatingRepository;

/**
 * Gathers the repositories and services used by the restaurant steps; every one is checked
 * non-null on construction.
 */
public final class RestaurantInteractor {
    public final CommentRepository commentRepository;
    public final EventSource eventListRepository;
    public final RestaurantService restaurantInfoRepository;
    public final BookingScheduleService bookingInteractor;
    public final RestaurantDateMapper restaurantDateMapper;
    public final RestaurantRatingRepository restaurantRatingRepository;
    public final TaxiRepository taxiRepository;
    public final UserRepository userRepository;

    /**
     * The constructor's parameter order is the order the factory must follow.
     */
    public RestaurantInteractor(CommentRepository commentRepository, EventSource eventSource, RestaurantService restaurantService, TaxiRepository taxiRepository, UserRepository userRepository, RestaurantRatingRepository restaurantRatingRepository, BookingScheduleService bookingScheduleService, RestaurantDateMapper restaurantDateMapper) {
        i_2.e(commentRepository, "commentRepository");
        i_2.e(eventSource, "eventListRepository");
        i_2.e(restaurantService, "restaurantInfoRepository");
        i_2.e(taxiRepository, "taxiRepository");
        i_2.e(userRepository, "userRepository");
        i_2.e(restaurantRatingRepository, "restaurantRatingRepository");
        i_2.e(bookingScheduleService, "bookingInteractor");
        i_2.e(restaurantDateMapper, "restaurantDateMapper");
        this.commentRepository = commentRepository;
        this.eventListRepository = eventSource;
        this.restaurantInfoRepository = restaurantService;
        this.taxiRepository = taxiRepository;
        this.userRepository = userRepository;
        this.restaurantRatingRepository = restaurantRatingRepository;
        this.bookingInteractor = bookingScheduleService;
        this.restaurantDateMapper = restaurantDateMapper;
    }

    /**
     * Ordinal 0 builds the address from the stored coordinates plus a taxi lookup; ordinal 1 loads
     * it from the restaurant service by id. Any other ordinal throws.
     */
    public final q_2<RestaurantAddress> loadRestaurantAddress(RestaurantListItem restaurantListItem, SourceType sourceType) {
        q_2<RestaurantAddress> address;
        i_2.e(restaurantListItem, "restaurantListItem");
        i_2.e(sourceType, "sourceType");
        int ordinal = sourceType.ordinal();
        if (ordinal == 0) {
            // A failed taxi lookup becomes an empty list, so the address still emits with no taxi
            // offer.
            address = new c.a.z.e.f.i_2<>(new CoordinatesCallable(restaurantListItem)).c(new RestaurantLocationMapper(this, restaurantListItem)).j(o.k.h_2.a_4).g(new RestaurantAddressMapper(restaurantListItem));
            i_2.d(address, "fromCallable { restaurantListItem.coordinates }\n            .flatMap { taxiRepository.getTaxi(it, restaurantListItem.restaurantItem.coordinates) }\n            .onErrorReturnItem(emptyList())\n            .map { taxis ->\n                RestaurantAddress(\n                    restaurantId = restaurantListItem.id,\n                    address = restaurantListItem.restaurantItem.address,\n                    coordinates = restaurantListItem.restaurantItem.coordinates,\n                    taxi = taxis.firstOrNull()\n                )\n            }");
        } else if (ordinal == 1) {
            address = this.restaurantInfoRepository.getAddress(restaurantListItem.restaurantItem.id);
        } else {
            // Thrown for any source type beyond the two handled ordinals, so adding a type
            // requires a new branch here.
            throw new o.c_2();
        }
        return address;
    }
}
