/*
 * Provider that creates a new BookingListPresenter on each get call, pulling each of the five
 * dependencies from its own provider at that moment. Nothing is cached here, so whether instances
 * are shared depends on the injected providers. The presenter's constructor rejects a null from
 * any of them.
 */
package app.bookings.presentation;

import app.booking.BookingScheduleService;
import restaurant.list.mapper.RestaurantListInteractor;

public final class BookingListPresenterFactory implements javax.inject.Provider<BookingListPresenter> {
    public final javax.inject.Provider<com.github.terrakok.cicerone.Router> routerProvider;
    public final javax.inject.Provider<BookingScheduleService> bookingInteractorProvider;
    public final javax.inject.Provider<RestaurantListInteractor> restaurantListInteractorProvider;
    public final javax.inject.Provider<io.reactivex.Scheduler> backgroundSchedulerProvider;
    public final javax.inject.Provider<io.reactivex.Scheduler> mainSchedulerProvider;

    @Override
    public BookingListPresenter get() {
        // Dependencies are fetched in constructor order and passed straight through. The two
        // scheduler providers share a type, so the background one must be passed before the main
        // one.
        com.github.terrakok.cicerone.Router router = this.routerProvider.get();
        BookingScheduleService bookingScheduleService = this.bookingInteractorProvider.get();
        RestaurantListInteractor restaurantListInteractor = this.restaurantListInteractorProvider.get();
        io.reactivex.Scheduler backgroundScheduler = this.backgroundSchedulerProvider.get();
        io.reactivex.Scheduler mainScheduler = this.mainSchedulerProvider.get();
        return new BookingListPresenter(router, bookingScheduleService, restaurantListInteractor, backgroundScheduler, mainScheduler);
    }

    public BookingListPresenterFactory(javax.inject.Provider<com.github.terrakok.cicerone.Router> routerProvider, javax.inject.Provider<BookingScheduleService> bookingInteractorProvider, javax.inject.Provider<RestaurantListInteractor> restaurantListInteractorProvider, javax.inject.Provider<io.reactivex.Scheduler> backgroundSchedulerProvider, javax.inject.Provider<io.reactivex.Scheduler> mainSchedulerProvider) {
        this.routerProvider = routerProvider;
        this.bookingInteractorProvider = bookingInteractorProvider;
        this.restaurantListInteractorProvider = restaurantListInteractorProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }
}
