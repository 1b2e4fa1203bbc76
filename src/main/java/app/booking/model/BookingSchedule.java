/*
 * Per-restaurant list of Capacity entries, read from JSON by Gson under the keys place_id and
 * loading and passed between components as a Parcelable. The list is written as a count followed
 * by each element through Parcel.writeValue. It is read back the same way using this class's class
 * loader. copy builds a new schedule that takes chosen fields from a source according to mask
 * bits.
 */
package app.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BookingSchedule implements Parcelable {
    @SerializedName("place_id")
    private final long primepassId;
    @SerializedName("loading")
    private final List<Capacity> capacity;

    /**
     * Bit 1 of mask keeps source's primepassId and bit 2 keeps its capacity list; for example,
     * mask 1 with a new list changes only the capacity. A kept list is the same list object, not a
     * copy.
     */
    public static BookingSchedule copy(BookingSchedule source, long primepassId, List capacity, int mask) {
        if ((mask & 1) != 0) {
            primepassId = source.primepassId;
        }

        if ((mask & 2) != 0) {
            capacity = source.capacity;
        }

        Intrinsics.checkNotNullParameter(capacity, "capacity");
        return new BookingSchedule(primepassId, capacity);
    }

    public BookingSchedule(long primepassId, List<Capacity> capacity) {
        Intrinsics.checkNotNullParameter(capacity, "capacity");
        this.primepassId = primepassId;
        // The list is stored as given, so later changes the caller makes to it show through
        // getCapacity.
        this.capacity = capacity;
    }

    public final List<Capacity> getCapacity() {
        return this.capacity;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BookingSchedule(primepassId=");
        sb.append(this.primepassId);
        sb.append(", capacity=");
        sb.append(this.capacity);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        return (Long.hashCode(this.primepassId) * 31) + this.capacity.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BookingSchedule)) {
            return false;
        } else {
            BookingSchedule castOther = (BookingSchedule)other;
            if (this.primepassId != castOther.primepassId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.capacity, castOther.capacity);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.primepassId);
        List<Capacity> capacity = this.capacity;
        // The size goes first so the reader knows how many values follow.
        out.writeInt(capacity.size());
        int index = 0;

        for(int size = capacity.size(); index < size; ++index) {
            out.writeValue(capacity.get(index));
        }

    }

    public static final Parcelable.Creator<BookingSchedule> CREATOR = new Parcelable.Creator<BookingSchedule>() {
        public BookingSchedule createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long primepassId = parcel.readLong();
            int size = parcel.readInt();
            // Elements are read as plain Objects, and the raw list is passed on as List<Capacity>.
            ArrayList list = new ArrayList(size);

            for(int index = 0; index != size; ++index) {
                list.add(parcel.readValue(BookingSchedule.class.getClassLoader()));
            }

            return new BookingSchedule(primepassId, (List)list);
        }

        public BookingSchedule[] newArray(int size) {
            return new BookingSchedule[size];
        }
    };
}
