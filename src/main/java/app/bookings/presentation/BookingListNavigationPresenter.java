/*
 * Presenter with no behaviour of its own; construction only requires that the router is not null.
 */
package app.bookings.presentation;

import app.base.BasePresenter;

public final class BookingListNavigationPresenter extends BasePresenter<Object> {

    public BookingListNavigationPresenter(com.github.terrakok.cicerone.Router router) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
    }
}
