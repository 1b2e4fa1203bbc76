/*
 * Supplies RestaurantListInteractor instances for javax.inject. Each get() call pulls one value
 * from every dependency provider and builds a new interactor. Whether repositories or the mapper
 * are shared between interactors therefore depends on how those providers are scoped. The
 * providers are only stored at construction and are not called until get().
 */
package app.restaurant.list.interactor;

import app.booking.BookingScheduleService;
import app.restaurant.list.mapper.RestaurantDateMapper;
import app.restaurant.list.repository.RestaurantListRepository;

import javax.inject.Provider;

import restaurant.repository.RestaurantRatingRepository;

public final class RestaurantListInteractorFactory implements Provider {

    public final Provider<RestaurantListRepository> restaurantListRepositoryProvider;

    public final Provider<RestaurantRatingRepository> ratingRepositoryProvider;

    public final Provider<BookingScheduleService> bookingInteractorProvider;

    public final Provider<RestaurantDateMapper> dateMapperProvider;



    @Override
    public Object get() {
        // Argument order must match the interactor constructor: list repository, rating
        // repository, schedule service, then date mapper.
        return new RestaurantListInteractor(
                restaurantListRepositoryProvider.get(),
                ratingRepositoryProvider.get(),
                bookingInteractorProvider.get(),
                dateMapperProvider.get()
        );
    }

    public RestaurantListInteractorFactory(Provider<RestaurantListRepository> restaurantListRepositoryProvider,
                                           Provider<RestaurantRatingRepository> ratingRepositoryProvider,
                                           Provider<BookingScheduleService> bookingInteractorProvider,
                                           Provider<RestaurantDateMapper> dateMapperProvider) {

        this.restaurantListRepositoryProvider = restaurantListRepositoryProvider;
        this.ratingRepositoryProvider = ratingRepositoryProvider;
        this.bookingInteractorProvider = bookingInteractorProvider;
        this.dateMapperProvider = dateMapperProvider;

    }
}
