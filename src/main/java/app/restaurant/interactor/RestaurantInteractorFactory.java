/*
 * Provider that builds a RestaurantInteractor from eight dependency providers, one per constructor
 * parameter. The providers are stored as given and not called until get, so dependency creation
 * waits until an interactor is requested. create is a static shortcut equal to the constructor,
 * and the factory keeps no state beyond the eight provider references.
 */
package app.restaurant.interactor;

import app.booking.BookingScheduleService;

import app.comments.repository.CommentRepository;

import app.domain.taxi.repository.TaxiRepository;

import app.event.source3.EventSource;

import app.restaurant.list.mapper.RestaurantDateMapper;

import app.restaurant.repository2.RestaurantService;

import app.user.data.UserRepository;

import restaurant.repository.RestaurantRatingRepository;

public final class RestaurantInteractorFactory implements javax.inject.Provider {
    /**
     * The fields are declared in a different order from the constructor parameters; only the order
     * used in get matters.
     */
    public final javax.inject.Provider<BookingScheduleService> bookingInteractorProvider;
    public final javax.inject.Provider<CommentRepository> commentRepositoryProvider;
    public final javax.inject.Provider<EventSource> eventListRepositoryProvider;
    public final javax.inject.Provider<RestaurantDateMapper> restaurantDateMapperProvider;
    public final javax.inject.Provider<RestaurantRatingRepository> restaurantRatingRepositoryProvider;
    public final javax.inject.Provider<RestaurantService> restaurantInfoRepositoryProvider;
    public final javax.inject.Provider<TaxiRepository> taxiRepositoryProvider;
    public final javax.inject.Provider<UserRepository> userRepositoryProvider;

    /**
     * Each provider has a distinct type, so swapping two arguments here or in create fails to
     * compile rather than wiring the wrong dependency.
     */
    public RestaurantInteractorFactory(javax.inject.Provider<CommentRepository> commentRepositoryProvider, javax.inject.Provider<EventSource> eventListRepositoryProvider, javax.inject.Provider<RestaurantService> restaurantInfoRepositoryProvider, javax.inject.Provider<TaxiRepository> taxiRepositoryProvider, javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<RestaurantRatingRepository> restaurantRatingRepositoryProvider, javax.inject.Provider<BookingScheduleService> bookingInteractorProvider, javax.inject.Provider<RestaurantDateMapper> restaurantDateMapperProvider) {
        this.commentRepositoryProvider = commentRepositoryProvider;
        this.eventListRepositoryProvider = eventListRepositoryProvider;
        this.restaurantInfoRepositoryProvider = restaurantInfoRepositoryProvider;
        this.taxiRepositoryProvider = taxiRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.restaurantRatingRepositoryProvider = restaurantRatingRepositoryProvider;
        this.bookingInteractorProvider = bookingInteractorProvider;
        this.restaurantDateMapperProvider = restaurantDateMapperProvider;
    }

    /**
     * Returns a new factory on each call and caches nothing.
     */
    public static RestaurantInteractorFactory create(javax.inject.Provider<CommentRepository> commentRepositoryProvider, javax.inject.Provider<EventSource> eventListRepositoryProvider, javax.inject.Provider<RestaurantService> restaurantInfoRepositoryProvider, javax.inject.Provider<TaxiRepository> taxiRepositoryProvider, javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<RestaurantRatingRepository> restaurantRatingRepositoryProvider, javax.inject.Provider<BookingScheduleService> bookingInteractorProvider, javax.inject.Provider<RestaurantDateMapper> restaurantDateMapperProvider) {
        return new RestaurantInteractorFactory(commentRepositoryProvider, eventListRepositoryProvider, restaurantInfoRepositoryProvider, taxiRepositoryProvider, userRepositoryProvider, restaurantRatingRepositoryProvider, bookingInteractorProvider, restaurantDateMapperProvider);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Every call builds a new interactor and calls each provider once, in constructor order:
        // comments, events, restaurant service, taxi, user, rating, booking schedule, date mapper.
        // Whether dependencies are shared between interactors depends on what each provider
        // returns.
        return new RestaurantInteractor(this.commentRepositoryProvider.get(), this.eventListRepositoryProvider.get(), this.restaurantInfoRepositoryProvider.get(), this.taxiRepositoryProvider.get(), this.userRepositoryProvider.get(), this.restaurantRatingRepositoryProvider.get(), this.bookingInteractorProvider.get(), this.restaurantDateMapperProvider.get());
    }
}
