/*
 * Holds the collaborators that the Function classes in this package read through their owner
 * reference while turning an event details response into an EventInfo. RestaurantsFunction uses
 * the restaurant list mapper, RatingFunction the rating repository, RatingMapFunction the date
 * mapper and EventMapFunction the event list mapper. The instance has no mutable state; every
 * field is final and set once in the constructor.
 */
package app.event.mapping2;

import app.eventlist.mapper.EventDataMapper;
import app.restaurant.list.mapper2.RestaurantDataMapper;
import app.events.source.EventDataSource;
import restaurant.repository.RestaurantRatingRepository;
import app.restaurant.list.mapper.RestaurantDateMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Usecase для маппинга события по ответу сервера c #EventDetailsResponse
 */
public final class EventDetailsUseCase {

    public final EventDataSource eventRepository;
    public final RestaurantRatingRepository restaurantRatingRepository;
    public final RestaurantDataMapper restaurantListResponseMapper;
    public final EventDataMapper eventListResponseMapper;
    public final RestaurantDateMapper restaurantDateMapper;

    public EventDetailsUseCase(

            EventDataSource eventRepository,
            RestaurantRatingRepository restaurantRatingRepository,
            RestaurantDataMapper restaurantListResponseMapper,
            EventDataMapper eventListResponseMapper,
            RestaurantDateMapper restaurantDateMapper) {

        // Each dependency is checked in declaration order, so a null argument throws before any
        // field is assigned and no half-built use case is returned.
        Intrinsics.checkNotNullParameter(eventRepository, "eventRepository");
        Intrinsics.checkNotNullParameter(restaurantRatingRepository, "restaurantRatingRepository");
        Intrinsics.checkNotNullParameter(restaurantListResponseMapper, "restaurantListResponseMapper");
        Intrinsics.checkNotNullParameter(eventListResponseMapper, "eventListResponseMapper");
        Intrinsics.checkNotNullParameter(restaurantDateMapper, "restaurantDateMapper");

        this.eventRepository = eventRepository;
        this.restaurantRatingRepository = restaurantRatingRepository;
        this.restaurantListResponseMapper = restaurantListResponseMapper;
        this.eventListResponseMapper = eventListResponseMapper;
        this.restaurantDateMapper = restaurantDateMapper;
    }
}
