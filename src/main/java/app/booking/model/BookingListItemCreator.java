/*
 * Rebuilds a BookingListItem from a parcel in the order writeToParcel wrote it: first the booking,
 * then a presence int, then the restaurant only when that int is non-zero.
 */
package app.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.restaurant.list.model2.RestaurantListItem;
import kotlin.jvm.internal.Intrinsics;

public final class BookingListItemCreator implements Parcelable.Creator {
    public BookingListItem createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Booking booking = Booking.CREATOR.createFromParcel(parcel);
        int hasRestaurant = parcel.readInt();
        return new BookingListItem(booking, hasRestaurant == 0 ? null : RestaurantListItem.CREATOR.createFromParcel(parcel));
    }

    public BookingListItem[] newArray(int size) {
        return new BookingListItem[size];
    }
}
