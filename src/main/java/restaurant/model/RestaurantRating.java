/*
 * Immutable rating value made of a rating, a number and a place, filled by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. Equality, hashing,
 * toString and the parcel format all cover the same three fields.
 */
package restaurant.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantRating implements Parcelable {

    @SerializedName("rating") private final float rating;
    @SerializedName("number") private final int number;
    @SerializedName("place") private final String place;

    /**
     * createFromParcel reads a float, an int and a string in the same order writeToParcel writes
     * them. Changing either side alone corrupts every field after the change.
     */
    public static final Parcelable.Creator<RestaurantRating>
                CREATOR = new Parcelable.Creator<RestaurantRating>() {
        @Override public RestaurantRating createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new RestaurantRating(parcel.readFloat(), parcel.readInt(), parcel.readString());
        }
        @Override public RestaurantRating[] newArray(int size) {
            return new RestaurantRating[size];
        }
    };

    /**
     * Supplies an empty, non-null place so the main constructor's null check passes.
     */
    public RestaurantRating() {
        this(0f, 0, "");
    }

    public RestaurantRating(float rating, int number, String place) {
        Intrinsics.checkNotNullParameter(place, "place");
        this.rating = rating;
        this.number = number;
        this.place = place;
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getPlace() {
        return this.place;
    }

    public final float getRating() {
        return this.rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RestaurantRating)) {
            return false;
        }
        RestaurantRating restaurantRating = (RestaurantRating) o;
        // Compares boxed Floats, so Float.equals rules apply: NaN equals NaN, but 0.0f and -0.0f
        // differ. This is consistent with the floatToIntBits-based hashCode.
        if (!Intrinsics.areEqual((Object) this.rating, (Object) restaurantRating.rating)) {
            return false;
        }
        if (this.number != restaurantRating.number) {
            return false;
        }
        if (!Intrinsics.areEqual(this.place, restaurantRating.place)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int floatToIntBits = Float.floatToIntBits(this.rating);
        // Folds as ((bits × 31) + number) × 31 + place hash. For example, rating 0f (bits 0),
        // number 2 and an empty place (hash 0) give 62.
        return this.place.hashCode() + (((floatToIntBits * 31) + this.number) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RestaurantRating(rating=");
        sb.append(this.rating);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", place=");
        sb.append(this.place);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeFloat(this.rating);
        parcel.writeInt(this.number);
        parcel.writeString(this.place);
    }
}
