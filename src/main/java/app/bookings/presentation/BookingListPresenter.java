/*
 * Drives the bookings list screen. Attaching a view starts a load, which publishes Loading and
 * then either Loaded with the built items or Failed. The load is one Single that chains the login
 * lookup, the booking fetch and sort, and a per-booking load. It runs on the background scheduler
 * and delivers to the two handlers on the main scheduler. Each published state is kept in
 * viewState and rendered only while a view is present.
 */
package app.bookings.presentation;

import app.base.BasePresenter;
import app.booking.BookingScheduleService;
import app.booking.BookingsLoadFunction;
import app.booking.BookingsSorter;
import java.util.List;
import restaurant.list.mapper.RestaurantListInteractor;

public final class BookingListPresenter extends BasePresenter<BookingListView> {
    public final com.github.terrakok.cicerone.Router router;
    public final BookingScheduleService bookingInteractor;
    public final RestaurantListInteractor restaurantListInteractor;
    public final io.reactivex.Scheduler backgroundScheduler;
    public final io.reactivex.Scheduler mainScheduler;
    /**
     * Last published state; it starts as Idle and is updated before each render, even when no view
     * is attached.
     */
    public BookingListView.ViewState viewState;

    @Override
    public void attachView(BookingListView bookingListView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingListView, "view");
        super.attachView(bookingListView);
        // Every attach starts a fresh load and adds another subscription to disposables.
        loadBookings();
    }

    public final void loadBookings() {
        // Loading is published before the request is built, so an attached view shows it at once.
        BookingListView.ViewState.Loading loading = BookingListView.ViewState.Loading.INSTANCE;
        this.viewState = loading;
        BookingListView view = this.view;
        if (view != null) {
            view.render(loading);
        }
        io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        BookingScheduleService bookingScheduleService = this.bookingInteractor;
        // If the login lookup completes without a value, flatMapSingle signals
        // NoSuchElementException, which reaches ErrorHandler and yields Failed.
        io.reactivex.Single bookings = ((io.reactivex.Maybe) bookingScheduleService.authorizationRepository.observeLogin())
                .flatMapSingle(new BookingsLoadFunction(bookingScheduleService))
                .map(BookingsSorter.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bookings, "authorizationRepository\n            .getAuthData()\n            .flatMapSingle { bookingRepository.getBookingList(BookingListQuery(it.userId)) }\n            .map { it.sortedByDescending(Booking::date) }");
        // Each booking is emitted on its own and passed to BookingTicketsLoader. flatMapSingle
        // emits each result as its load finishes, so if loads finish out of order the collected
        // list follows completion order. With no bookings, toList emits an empty list.
        io.reactivex.Single bookingItems = bookings.flatMapObservable(ListToObservableMapper.INSTANCE)
                .flatMapSingle(new BookingTicketsLoader(this))
                .toList();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bookingItems, "flatMapObservable { it.toObservable() }\n            .flatMapSingle { booking ->\n                fetchRestaurantListItemList(booking.acmeId)\n                    .map { BookingListItem(booking, it.firstOrNull()) }\n            }\n            .toList()");
        // All upstream work is subscribed on the background scheduler, and both handlers run on
        // the main scheduler.
        io.reactivex.Single scheduledBookingItems = bookingItems.subscribeOn(this.backgroundScheduler).observeOn(this.mainScheduler);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scheduledBookingItems, "bookingInteractor\n            .getBookingList()\n            .mapToBookingItemList()\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
        // The error callback is given first, then the success callback; a failure at any stage
        // ends in Failed.
        disposables.add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(scheduledBookingItems, new ErrorHandler(), new LoadedHandler()));
    }

    /**
     * Error callback: the throwable is not passed to the view, which receives only Failed.
     */
    final class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public ErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Throwable error = (Throwable) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");

            BookingListView.ViewState.Failed failed = BookingListView.ViewState.Failed.INSTANCE;
            viewState = failed;
            BookingListView view = BookingListPresenter.this.view;
            if (view != null) {
                view.render(failed);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Success callback: an empty list still produces Loaded, just with no items.
     */
    final class LoadedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public LoadedHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            List list = (List) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
            BookingListView.ViewState.Loaded loaded = new BookingListView.ViewState.Loaded(list);
            viewState = loaded;
            BookingListView view = BookingListPresenter.this.view;
            if (view != null) {
                view.render(loaded);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public BookingListPresenter(com.github.terrakok.cicerone.Router router, BookingScheduleService bookingInteractor, RestaurantListInteractor restaurantListInteractor, io.reactivex.Scheduler backgroundScheduler, io.reactivex.Scheduler mainScheduler) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingInteractor, "bookingInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restaurantListInteractor, "restaurantListInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.router = router;
        this.bookingInteractor = bookingInteractor;
        this.restaurantListInteractor = restaurantListInteractor;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        // State held before any view attaches or any load starts.
        viewState = BookingListView.ViewState.Idle.INSTANCE;
    }
}
