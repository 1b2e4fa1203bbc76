/*
 * Provider that builds a new BookingListNavigationPresenter on each get call. It takes the router
 * from the injected provider at that moment.
 */
package app.bookings.presentation;

public final class BookingListNavigatorFactory implements javax.inject.Provider<BookingListNavigationPresenter> {
    public final javax.inject.Provider<com.github.terrakok.cicerone.Router> routerProvider;

    @Override
    public BookingListNavigationPresenter get() {
        return new BookingListNavigationPresenter(this.routerProvider.get());
    }

    public BookingListNavigatorFactory(javax.inject.Provider<com.github.terrakok.cicerone.Router> router) {
        this.routerProvider = router;
    }
}
