/*
 * Value pairing an optional start time string and an optional end time string. Gson deserializes
 * it under the keys startTime and endTime, and it is carried between Android components as a
 * Parcel. Either field may be null: equality, hashing and parceling all handle null, and nothing
 * validates the values.
 */
package restaurant.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class RestaurantWorkingTime implements Parcelable {

    public static final Parcelable.Creator<RestaurantWorkingTime> CREATOR;

    public final String getStartTime() {
        return this.startTime;
    }

    /**
     * The annotation fixes the JSON name, so renaming the field does not change what Gson reads.
     */
    @SerializedName("startTime")
    private final String startTime;

    public final String getEndTime() {
        return this.endTime;
    }

    @SerializedName("endTime")
    private final String endTime;

    /**
     * Accepts null for both values; nothing is checked or parsed here.
     */
    public RestaurantWorkingTime(String startTime,
    String endTime) {
        super();
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RestaurantWorkingTime)) {
            return false;
        }
        RestaurantWorkingTime restaurantWorkingTime = (RestaurantWorkingTime) o;
        if (!Intrinsics.areEqual(startTime, restaurantWorkingTime.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(endTime, restaurantWorkingTime.endTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null contributes 0. Both fields null hashes to 0, and startTime null with endTime "b"
        // hashes to 98.
        return ((startTime == null ? 0 : startTime.hashCode()) * 31 + (endTime == null ? 0 : endTime.hashCode()));
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RestaurantWorkingTime(startTime=").append(startTime).append(", endTime=").append(endTime).append(')');
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // startTime is written first; the creator relies on that order.
        out.writeString(startTime);
        out.writeString(endTime);
    }

    static {
        final class RestaurantWorkingTimeCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the first readString fills startTime
                // and the second fills endTime, matching the write order.
                return new RestaurantWorkingTime(parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new RestaurantWorkingTime[i];
            }
        }
        CREATOR = new RestaurantWorkingTimeCreator();
    }
}
