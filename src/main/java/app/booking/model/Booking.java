/*
 * Immutable booking record that can travel between Android components as a Parcelable. The
 * constructor rejects a null date, timeKey or status. It copies primepassId into restaurantId and
 * bookingStatus into status, so each pair always holds the same value. equals and hashCode cover
 * the nine constructor values. writeToParcel and CREATOR must keep the same field order, because
 * the parcel carries no field names.
 */
package app.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class Booking implements Parcelable {

    public final long id;
    public final long userId;
    public final long primepassId;
    public final Date date;
    public final long visitTime;
    public final int numberOfGuest;
    public final int deposit;
    public final String timeKey;
    public final BookingStatus bookingStatus;
    /** The restaurant (place) the booking is for: the same id as primepassId. */
    public final long restaurantId;
    /** The booking status under the name the order list reads. */
    public final BookingStatus status;

    /**
     * @param primepassId    restaurant id
     * @param numberOfGuest  Number of guest
     * @param deposit        Deposit for booking
     * @param bookingStatus  Current status of booking
     */
    public Booking(final long id,
                   final long userId,
                   final long primepassId,
                   final Date date,
                   final long visitTime,
                   final int numberOfGuest,
                   final int deposit,
                   final String timeKey,
                   final BookingStatus bookingStatus) {
        // These Kotlin-style checks throw with the parameter name, so a null date, timeKey or
        // status fails here rather than later in hashCode or writeToParcel.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timeKey, "timeKey");
        Intrinsics.checkNotNullParameter(bookingStatus, "bookingStatus");
        this.id = id;
        this.userId = userId;
        this.primepassId = primepassId;
        this.date = date;
        this.visitTime = visitTime;
        this.numberOfGuest = numberOfGuest;
        this.deposit = deposit;
        this.timeKey = timeKey;
        this.bookingStatus = bookingStatus;
        // Both alias fields are set from the same arguments as their originals, so they can never
        // diverge after construction.
        this.restaurantId = primepassId;
        this.status = bookingStatus;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Booking)) return false;

        final Booking castOther = (Booking)other;
        // restaurantId and status are not compared on their own, because they are copies of
        // primepassId and bookingStatus, which are compared.
        if (this.id != castOther.id) return false;
        if (this.userId != castOther.userId) return false;
        if (this.primepassId != castOther.primepassId) return false;
        // Intrinsics.areEqual is a null-tolerant equals; date is non-null after construction, so
        // this comes down to Date.equals on the millisecond time.
        if (!Intrinsics.areEqual(this.date, castOther.date)) return false;
        if (this.visitTime != castOther.visitTime) return false;
        if (this.numberOfGuest != castOther.numberOfGuest) return false;
        if (this.deposit != castOther.deposit) return false;
        if (!Intrinsics.areEqual(this.timeKey, castOther.timeKey)) return false;
        // Enum constants are singletons, so comparing references is enough here.
        if (this.bookingStatus != castOther.bookingStatus) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The usual multiply-by-31 fold runs over the same nine fields that equals compares, so
        // equal bookings always get equal hashes.
        int result = Long.hashCode(this.id);
        result = (31 * result) + Long.hashCode(this.userId);
        result = (31 * result) + Long.hashCode(this.primepassId);
        result = (31 * result) + this.date.hashCode();
        result = (31 * result) + Long.hashCode(this.visitTime);
        result = (31 * result) + this.numberOfGuest;
        result = (31 * result) + this.deposit;
        result = (31 * result) + this.timeKey.hashCode();
        result = (31 * result) + this.bookingStatus.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Booking(id=");
        sb.append(this.id);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", primepassId=");
        sb.append(this.primepassId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", visitTime=");
        sb.append(this.visitTime);
        sb.append(", numberOfGuest=");
        sb.append(this.numberOfGuest);
        sb.append(", deposit=");
        sb.append(this.deposit);
        sb.append(", timeKey=");
        sb.append(this.timeKey);
        sb.append(", bookingStatus=");
        sb.append(this.bookingStatus);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Nothing in the parcel is a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must match the read order in CREATOR: three longs, the Date as a
        // Serializable, a long, two ints and two strings. A new field has to be added at the same
        // position in both places.
        out.writeLong(this.id);
        out.writeLong(this.userId);
        out.writeLong(this.primepassId);
        // Date is Serializable, and CREATOR casts the value it reads back to Date.
        out.writeSerializable(this.date);
        out.writeLong(this.visitTime);
        out.writeInt(this.numberOfGuest);
        out.writeInt(this.deposit);
        out.writeString(this.timeKey);
        // The status is stored by constant name. Renaming a BookingStatus constant makes parcels
        // written before the rename fail in valueOf.
        out.writeString(this.bookingStatus.name());
    }

    public static final Parcelable.Creator<Booking> CREATOR = new Parcelable.Creator<Booking>() {
        public Booking createFromParcel(final Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");

            // The arguments are read in the order they were written, which relies on Java
            // evaluating arguments left to right.
            return new Booking(in.readLong(),
                    in.readLong(),
                    in.readLong(),
                    (Date)in.readSerializable(),
                    in.readLong(),
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    BookingStatus.valueOf(in.readString()));
        }

        // Parcel calls this to create a typed array when it reads several bookings.
        public Booking[] newArray(final int size) {
            return new Booking[size];
        }
    };
}
