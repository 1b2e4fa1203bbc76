/*
 * Pairs a Booking with an optional RestaurantListItem and parcels the pair. The restaurant may be
 * null, and hashCode, equals and writeToParcel each handle that case; the booking may not be null.
 * Writing happens here while reading lives in BookingListItemCreator, so the two must stay in
 * step.
 */
package app.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.restaurant.list.model2.RestaurantListItem;
import kotlin.jvm.internal.Intrinsics;

public final class BookingListItem implements Parcelable {

    public final Booking booking;
    public final RestaurantListItem restaurantItem;

    /**
     * Bit 1 of mask keeps source's booking and bit 2 keeps its restaurant; otherwise the passed
     * value is used. For example, mask 3 returns a copy of source, and mask 2 replaces only the
     * booking.
     */
    public static BookingListItem copy(BookingListItem source, Booking booking, RestaurantListItem restaurantItem, int mask) {
        if ((mask & 1) != 0) {
            booking = source.booking;
        }

        if ((mask & 2) != 0) {
            restaurantItem = source.restaurantItem;
        }

        Objects.requireNonNull(source);
        Intrinsics.checkNotNullParameter(booking, "booking");
        return new BookingListItem(booking, restaurantItem);
    }

    public BookingListItem(Booking booking, RestaurantListItem restaurantItem) {
        Intrinsics.checkNotNullParameter(booking, "booking");
        this.booking = booking;
        this.restaurantItem = restaurantItem;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BookingListItem(booking=");
        sb.append(this.booking);
        sb.append(", restaurantItem=");
        sb.append(this.restaurantItem);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        int bookingHash = this.booking.hashCode();
        RestaurantListItem item = this.restaurantItem;
        int itemHash;
        // A null restaurant hashes as 0, which matches areEqual treating two nulls as equal.
        if (item == null) {
            itemHash = 0;
        } else {
            itemHash = item.hashCode();
        }

        return bookingHash * 31 + itemHash;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BookingListItem) {
                BookingListItem castOther = (BookingListItem)other;
                if (Intrinsics.areEqual(this.booking, castOther.booking) && Intrinsics.areEqual(this.restaurantItem, castOther.restaurantItem)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The booking is written inline with no marker. The int 0 or 1 before the restaurant tells
        // the reader whether a restaurant follows.
        this.booking.writeToParcel(out, flags);
        RestaurantListItem item = this.restaurantItem;
        if (item == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            item.writeToParcel(out, flags);
        }

    }

    public static final Parcelable.Creator<BookingListItem> CREATOR = new BookingListItemCreator();
}
