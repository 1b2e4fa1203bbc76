package app.restaurant.interactor;

import app.booking.BookingScheduleService;

import app.comments.repository.CommentRepository;

import app.domain.taxi.repository.TaxiRepository;

import app.event.source3.EventSource;

import app.restaurant.list.mapper.RestaurantDateMapper;

import app.restaurant.repository2.RestaurantService;

import app.user.data.UserRepository;

import restaurant.repository.RestaurantRatingRepository;

/**
 * Each get() builds a new RestaurantInteractor from the current value of every provider.
 */
public final class RestaurantInteractorFactory implements m.a.a {
    public final m.a.a<BookingScheduleService> bookingInteractorProvider;
    public final m.a.a<CommentRepository> commentRepositoryProvider;
    public final m.a.a<EventSource> eventListRepositoryProvider;
    public final m.a.a<RestaurantDateMapper> restaurantDateMapperProvider;
    public final m.a.a<RestaurantRatingRepository> restaurantRatingRepositoryProvider;
    public final m.a.a<RestaurantService> restaurantInfoRepositoryProvider;
    public final m.a.a<TaxiRepository> taxiRepositoryProvider;
    public final m.a.a<UserRepository> userRepositoryProvider;

    public RestaurantInteractorFactory(m.a.a<CommentRepository> commentRepositoryProvider, m.a.a<EventSource> eventListRepositoryProvider, m.a.a<RestaurantService> restaurantInfoRepositoryProvider, m.a.a<TaxiRepository> taxiRepositoryProvider, m.a.a<UserRepository> userRepositoryProvider, m.a.a<RestaurantRatingRepository> restaurantRatingRepositoryProvider, m.a.a<BookingScheduleService> bookingInteractorProvider, m.a.a<RestaurantDateMapper> restaurantDateMapperProvider) {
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
     * Static creator with the same argument order as the constructor.
     */
    public static RestaurantInteractorFactory create(m.a.a<CommentRepository> commentRepositoryProvider, m.a.a<EventSource> eventListRepositoryProvider, m.a.a<RestaurantService> restaurantInfoRepositoryProvider, m.a.a<TaxiRepository> taxiRepositoryProvider, m.a.a<UserRepository> userRepositoryProvider, m.a.a<RestaurantRatingRepository> restaurantRatingRepositoryProvider, m.a.a<BookingScheduleService> bookingInteractorProvider, m.a.a<RestaurantDateMapper> restaurantDateMapperProvider) {
        return new RestaurantInteractorFactory(commentRepositoryProvider, eventListRepositoryProvider, restaurantInfoRepositoryProvider, taxiRepositoryProvider, userRepositoryProvider, restaurantRatingRepositoryProvider, bookingInteractorProvider, restaurantDateMapperProvider);
    }

    @Override // m.a.a
    public Object get() {
        // Provider results must follow the interactor constructor's order: comments, events,
        // service, taxi, user, rating, booking, date mapper.
        return new RestaurantInteractor(this.commentRepositoryProvider.get(), this.eventListRepositoryProvider.get(), this.restaurantInfoRepositoryProvider.get(), this.taxiRepositoryProvider.get(), this.userRepositoryProvider.get(), this.restaurantRatingRepositoryProvider.get(), this.bookingInteractorProvider.get(), this.restaurantDateMapperProvider.get());
    }
}
