/*
 * javax.inject Provider that builds a RestaurantListInteractor from four dependency Providers.
 * Each get() call creates a new interactor and asks every dependency Provider for an instance at
 * that moment, so whether dependencies are shared depends on those Providers.
 */
package restaurant.list.mapper;

import javax.inject.Provider;

import app.booking.BookingScheduleService;
import restaurant.repository.RestaurantRatingRepository;
import app.restaurant.list.repository.RestaurantListRepository;
import app.restaurant.list.mapper.RestaurantDateMapper;

public final class RestaurantListInteractorFactory implements Provider {
    public final Provider<BookingScheduleService> bookingInteractorProvider;
    public final Provider<RestaurantDateMapper> restaurantDateMapperProvider;
    public final Provider<RestaurantListRepository> restaurantListRepositoryProvider;
    public final Provider<RestaurantRatingRepository> restaurantRatingRepositoryProvider;

    public RestaurantListInteractorFactory(Provider<RestaurantListRepository> restaurantListRepositoryProvider, Provider<RestaurantRatingRepository> restaurantRatingRepositoryProvider, Provider<BookingScheduleService> bookingInteractorProvider, Provider<RestaurantDateMapper> restaurantDateMapperProvider) {
        this.restaurantListRepositoryProvider = restaurantListRepositoryProvider;
        this.restaurantRatingRepositoryProvider = restaurantRatingRepositoryProvider;
        this.bookingInteractorProvider = bookingInteractorProvider;
        this.restaurantDateMapperProvider = restaurantDateMapperProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the interactor constructor's order: list repository, rating repository,
        // booking service, date mapper. The fields are declared in a different order, so match
        // them by name when editing.
        return new RestaurantListInteractor(this.restaurantListRepositoryProvider.get(), this.restaurantRatingRepositoryProvider.get(), this.bookingInteractorProvider.get(), this.restaurantDateMapperProvider.get());
    }
}
