/*
 * Query for a restaurant's booking schedule on a given date for a given party size; Gson
 * serialises it with the keys restaurant_id, date and guest. The restaurant id is a String here,
 * while the other booking classes hold it as a long. The constructor rejects a null id or date,
 * and equals and hashCode compare all three fields.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BookingScheduleQuery {
    @SerializedName("restaurant_id")
    private final String primepassId;
    @SerializedName("date")
    private final Date date;
    @SerializedName("guest")
    private final int numberOfGuest;

    public final Date getDate() {
        return this.date;
    }

    public final int getNumberOfGuest() {
        return this.numberOfGuest;
    }

    public final String getPrimepassId() {
        return this.primepassId;
    }

    public BookingScheduleQuery(String primepassId, Date date, int numberOfGuest) {
        Intrinsics.checkNotNullParameter(primepassId, "primepassId");
        Intrinsics.checkNotNullParameter(date, "date");
        this.primepassId = primepassId;
        this.date = date;
        this.numberOfGuest = numberOfGuest;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BookingScheduleQuery(primepassId=");
        sb.append(this.primepassId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", numberOfGuest=");
        sb.append(this.numberOfGuest);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // This works out to (id hash * 31 + date hash) * 31 + guests, the same 31-fold the other
        // model classes use, over the fields that equals compares.
        int result = this.primepassId.hashCode() * 31;
        return (this.date.hashCode() + result) * 31 + this.numberOfGuest;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BookingScheduleQuery)) {
            return false;
        } else {
            BookingScheduleQuery castOther = (BookingScheduleQuery)other;
            if (!Intrinsics.areEqual(this.primepassId, castOther.primepassId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, castOther.date)) {
                return false;
            } else {
                return this.numberOfGuest == castOther.numberOfGuest;
            }
        }
    }
}
