package app.bookings.presentation;

import app.booking.BookingScheduleService;
import restaurant.list.mapper.RestaurantListInteractor;

/**
 * Provider that builds a new BookingListPresenter on every get call.
 */
public final class BookingListPresenterFactory implements m.a.a<BookingListPresenter> {
    public final m.a.a<d.f.c.a.l_2> routerProvider;
    public final m.a.a<BookingScheduleService> bookingInteractorProvider;
    public final m.a.a<RestaurantListInteractor> restaurantListInteractorProvider;
    public final m.a.a<c.a.p_2> backgroundSchedulerProvider;
    public final m.a.a<c.a.p_2> mainSchedulerProvider;

    @Override
    public BookingListPresenter get() {
        d.f.c.a.l_2 router = this.routerProvider.get();
        BookingScheduleService bookingScheduleService = this.bookingInteractorProvider.get();
        RestaurantListInteractor restaurantListInteractor = this.restaurantListInteractorProvider.get();
        c.a.p_2 backgroundScheduler = this.backgroundSchedulerProvider.get();
        c.a.p_2 mainScheduler = this.mainSchedulerProvider.get();
        // Argument order has to match the presenter constructor: router, booking service,
        // restaurant interactor, background scheduler, main scheduler.
        return new BookingListPresenter(router, bookingScheduleService, restaurantListInteractor, backgroundScheduler, mainScheduler);
    }

    public BookingListPresenterFactory(m.a.a<d.f.c.a.l_2> routerProvider, m.a.a<BookingScheduleService> bookingInteractorProvider, m.a.a<RestaurantListInteractor> restaurantListInteractorProvider, m.a.a<c.a.p_2> backgroundSchedulerProvider, m.a.a<c.a.p_2> mainSchedulerProvider) {
        this.routerProvider = routerProvider;
        this.bookingInteractorProvider = bookingInteractorProvider;
        this.restaurantListInteractorProvider = restaurantListInteractorProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }
}
