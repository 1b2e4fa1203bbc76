package app.bookings.presentation;

import app.base.BasePresenter;
import app.booking.BookingScheduleService;
import app.booking.BookingsLoadFunction;
import app.booking.BookingsSorter;
import java.util.List;
import restaurant.list.mapper.RestaurantListInteractor;

public final class BookingListPresenter extends BasePresenter<BookingListView> {
    public final d.f.c.a.l_2 router;
    public final BookingScheduleService bookingInteractor;
    public final RestaurantListInteractor restaurantListInteractor;
    public final c.a.p_2 backgroundScheduler;
    public final c.a.p_2 mainScheduler;
    public BookingListView.ViewState viewState;

    @Override
    public void attachView(BookingListView bookingListView) {
        o.n.c.i_2.e(bookingListView, "view");
        // Each attach starts a fresh load, so reattaching reloads the list.
        loadBookings();
    }

    public final void loadBookings() {
        BookingListView.ViewState.Loading loading = BookingListView.ViewState.Loading.INSTANCE;
        // Loading is stored before rendering so a view that is not attached yet still finds the
        // current state in viewState.
        this.viewState = loading;
        BookingListView view = this.view;
        if (view != null) {
            view.render(loading);
        }
        c.a.w.b disposables = this.disposables;
        BookingScheduleService bookingScheduleService = this.bookingInteractor;
        c.a.q_2 bookings = bookingScheduleService.authorizationRepository.getAuthData()
                .b(new BookingsLoadFunction(bookingScheduleService))
                .g(BookingsSorter.INSTANCE);
        o.n.c.i_2.d(bookings, "authorizationRepository\n            .getAuthData()\n            .flatMapSingle { bookingRepository.getBookingList(BookingListQuery(it.userId)) }\n            .map { it.sortedByDescending(Booking::date) }");
        // Each booking is loaded with its restaurant data and the results are collected back into
        // one list, so one failing booking fails the whole load.
        c.a.q_2 bookingItems = bookings.e(ListToObservableMapper.INSTANCE)
                .k(new BookingTicketsLoader(this))
                .w();
        o.n.c.i_2.d(bookingItems, "flatMapObservable { it.toObservable() }\n            .flatMapSingle { booking ->\n                fetchRestaurantListItemList(booking.acmeId)\n                    .map { BookingListItem(booking, it.firstOrNull()) }\n            }\n            .toList()");
        // Work runs on the background scheduler and results are delivered on the main scheduler,
        // where the view is rendered.
        c.a.q_2 scheduledBookingItems = bookingItems.l(this.backgroundScheduler).h(this.mainScheduler);
        o.n.c.i_2.d(scheduledBookingItems, "bookingInteractor\n            .getBookingList()\n            .mapToBookingItemList()\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
        // The subscription is added to the presenter's disposables so it can be cleared with the
        // presenter.
        c.a.a.a.N(disposables, c.a.b0.c_2.f(scheduledBookingItems, new ErrorHandler(), new LoadedHandler()));
    }

    /**
     * Any error, whatever its cause, turns into the single Failed state; the throwable itself is
     * not shown.
     */
    final class ErrorHandler extends o.n.c.j_2 implements o.n.b.l_2 {
        public ErrorHandler() {
            super(1);
        }

        @Override
        public Object d(Object obj) {
            Throwable error = (Throwable) obj;
            o.n.c.i_2.e(error, "it");

            BookingListView.ViewState.Failed failed = BookingListView.ViewState.Failed.INSTANCE;
            viewState = failed;
            BookingListView view = BookingListPresenter.this.view;
            if (view != null) {
                view.render(failed);
            }
            return o.j_2.a;
        }
    }

    /**
     * Stores the loaded list as Loaded and renders it if a view is attached; an empty list still
     * counts as Loaded.
     */
    final class LoadedHandler extends o.n.c.j_2 implements o.n.b.l_2 {
        public LoadedHandler() {
            super(1);
        }

        @Override
        public Object d(Object obj) {
            List list = (List) obj;
            o.n.c.i_2.d(list, "it");
            BookingListView.ViewState.Loaded loaded = new BookingListView.ViewState.Loaded(list);
            viewState = loaded;
            BookingListView view = BookingListPresenter.this.view;
            if (view != null) {
                view.render(loaded);
            }
            return o.j_2.a;
        }
    }

    public BookingListPresenter(d.f.c.a.l_2 router, BookingScheduleService bookingInteractor, RestaurantListInteractor restaurantListInteractor, c.a.p_2 backgroundScheduler, c.a.p_2 mainScheduler) {
        super();
        o.n.c.i_2.e(router, "router");
        o.n.c.i_2.e(bookingInteractor, "bookingInteractor");
        o.n.c.i_2.e(restaurantListInteractor, "restaurantListInteractor");
        o.n.c.i_2.e(backgroundScheduler, "backgroundScheduler");
        o.n.c.i_2.e(mainScheduler, "mainScheduler");
        this.router = router;
        this.bookingInteractor = bookingInteractor;
        this.restaurantListInteractor = restaurantListInteractor;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        // Starts Idle until the first load sets Loading.
        viewState = BookingListView.ViewState.Idle.INSTANCE;
    }
}
