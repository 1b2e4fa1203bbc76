/*
 * Turns a fetched BookingSchedule into the first booking state shown for a restaurant. An empty
 * capacity list gives PhoneBooking when the restaurant can be reserved and has a non-empty phone,
 * and Unavailable otherwise. A non-empty capacity gives a Checkout that carries the schedule as
 * loaded data.
 */
package app.restaurant.booking;

import java.util.Date;

import app.booking.model.BookingSchedule;
import restaurant.item.RestaurantItem;
import restaurant.item.RestaurantWorkingTime;
import app.restaurant.model2.Restaurant;
import kotlin.jvm.internal.Intrinsics;

public final class BookingStateMapper implements io.reactivex.functions.Function {
    public final Restaurant restaurant;
    public final BookingPresenter presenter;
    public final String primepassId;
    public final Date date;

    @Override
    public final Object apply(Object input) {
        Restaurant restaurant = this.restaurant;
        BookingPresenter presenter = this.presenter;
        String primepassId = this.primepassId;
        Date date = this.date;
        BookingSchedule schedule = (BookingSchedule) input;
        Intrinsics.checkNotNullParameter(restaurant, "$restaurant");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(primepassId, "$primepassId");
        Intrinsics.checkNotNullParameter(date, "$date");
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        boolean empty = schedule.getCapacity().isEmpty();
        BookingView.BookingState state;
        if (empty) {
            if (restaurant.item.canReserve) {
                String phone = restaurant.info.phone;
                // Null and "" both count as no phone. For example, canReserve true with phone ""
                // still ends as Unavailable.
                if (!(phone == null || phone.length() == 0)) {
                    RestaurantItem item;
                    RestaurantWorkingTime workingTime;
                    RestaurantWorkingTime endWorkingTime;
                    // Start and end times are null when the item has no workingTime. The menu link
                    // is passed on as it is.
                    return new BookingView.BookingState.PhoneBooking(restaurant.info.phone, (item = restaurant.item).menuLink,
                            (workingTime = item.workingTime) == null ? null : workingTime.getStartTime(),
                            (endWorkingTime = restaurant.item.workingTime) != null ? endWorkingTime.getEndTime() : null);
                }
            }
            state = BookingView.BookingState.Unavailable.INSTANCE;
        } else {
            // numberGuestsBanquet is null when guestLimitById has no entry for this primepassId.
            Integer numberGuestsBanquet = presenter.guestLimitById.get(primepassId);
            String phone = restaurant.info.phone;
            // Here an empty phone becomes null for the Checkout, whereas the empty-capacity branch
            // uses it to rule out PhoneBooking.
            String checkoutPhone = phone != null && phone.length() != 0 ? phone : null;
            String menu = restaurant.item.menuLink;
            BookingView.ScheduleState.Data data = new BookingView.ScheduleState.Data(schedule, false, 2);
            // The date is the one the schedule was requested for, so the Checkout and the query
            // agree.
            state = new BookingView.BookingState.Checkout(1, numberGuestsBanquet, null, date, null, checkoutPhone, menu, data);
        }
        return state;
    }

    public BookingStateMapper(Restaurant restaurant, BookingPresenter presenter, String primepassId, Date date) {
        this.restaurant = restaurant;
        this.presenter = presenter;
        this.primepassId = primepassId;
        this.date = date;
    }
}
