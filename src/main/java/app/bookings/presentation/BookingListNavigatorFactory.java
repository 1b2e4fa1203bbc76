package app.bookings.presentation;

public final class BookingListNavigatorFactory implements m.a.a<BookingListNavigationPresenter> {
    public final m.a.a<d.f.c.a.l_2> routerProvider;

    @Override
    public BookingListNavigationPresenter get() {
        // A new presenter is built with the current router on every call.
        return new BookingListNavigationPresenter(this.routerProvider.get());
    }

    public BookingListNavigatorFactory(m.a.a<d.f.c.a.l_2> router) {
        this.routerProvider = router;
    }
}
