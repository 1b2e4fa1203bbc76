package app.bookings.presentation;

import app.base.BasePresenter;

public final class BookingListNavigationPresenter extends BasePresenter<Object> {

    /**
     * The router is checked for null but not kept.
     */
    public BookingListNavigationPresenter(d.f.c.a.l_2 router) {
        super();
        o.n.c.i_2.e(router, "router");
    }
}
