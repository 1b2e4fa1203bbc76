/*
 * Assembles an EventDetailsUseCase from five javax.inject Providers, one per constructor argument.
 * The providers are only stored at construction. Each get() call asks every provider for a value
 * and passes the five results to a new use case, so no instance is cached here.
 */
package app.event.mapping2;

import app.eventlist.mapper.EventDataMapper;
import app.restaurant.list.mapper2.RestaurantDataMapper;
import app.events.source.EventDataSource;
import restaurant.repository.RestaurantRatingRepository;
import app.restaurant.list.mapper.RestaurantDateMapper;

import javax.inject.Provider;

public final class EventDetailsUseCase_Factory implements Provider {

    public final Provider<EventDataSource> eventRepositoryProvider;
    public final Provider<RestaurantRatingRepository> restaurantRatingRepositoryProvider;
    public final Provider<RestaurantDataMapper> restaurantListResponseMapperProvider;
    public final Provider<EventDataMapper> eventListResponseMapperProvider;
    public final Provider<RestaurantDateMapper> restaurantDateMapperProvider;

    public EventDetailsUseCase_Factory(
            Provider<EventDataSource> eventRepositoryProvider,
            Provider<RestaurantRatingRepository> restaurantRatingRepositoryProvider,
            Provider<RestaurantDataMapper> restaurantListResponseMapperProvider,
            Provider<EventDataMapper> eventListResponseMapperProvider,
            Provider<RestaurantDateMapper> restaurantDateMapperProvider) {

        this.eventRepositoryProvider = eventRepositoryProvider;
        this.restaurantRatingRepositoryProvider = restaurantRatingRepositoryProvider;
        this.restaurantListResponseMapperProvider = restaurantListResponseMapperProvider;
        this.eventListResponseMapperProvider = eventListResponseMapperProvider;
        this.restaurantDateMapperProvider = restaurantDateMapperProvider;
    }


    /**
     * Each provider is queried in the same order as the use case constructor parameters; a
     * provider returning null makes the use case constructor's not-null check throw.
     */
    @Override
    public Object get() {

        EventDataSource eventRepository = this.eventRepositoryProvider.get();
        RestaurantRatingRepository restaurantRatingRepository = this.restaurantRatingRepositoryProvider.get();
        RestaurantDataMapper restaurantListResponseMapper = this.restaurantListResponseMapperProvider.get();
        EventDataMapper eventListResponseMapper = this.eventListResponseMapperProvider.get();
        RestaurantDateMapper restaurantDateMapper = this.restaurantDateMapperProvider.get();

        // Argument order must match the constructor. Each dependency added to the use case needs a
        // matching provider field, constructor parameter and get() call here.
        return new EventDetailsUseCase(eventRepository, restaurantRatingRepository, restaurantListResponseMapper, eventListResponseMapper, restaurantDateMapper);
    }
}
