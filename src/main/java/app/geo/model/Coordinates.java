/*
 * Parcelable latitude and longitude pair whose Gson field names are "lat" and "lng". It compares,
 * hashes and parcels both values, and a nested creator rebuilds instances from a Parcel in the
 * same order they are written.
 */
package app.geo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Модель координат
 */
public final class Coordinates implements Parcelable {

    /**
     * Android looks up this static CREATOR field to unparcel Coordinates; it is set once in the
     * static initializer below.
     */
    public static final Parcelable.Creator<Coordinates> CREATOR;

    @SerializedName("lat")
    private final double lat;

    @SerializedName("lng")
    private final double lng;

    public Coordinates(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Coordinates)) {
            return false;
        }
        Coordinates coordinates = (Coordinates) other;
        // Comparing boxed Doubles means NaN equals NaN and 0.0 differs from -0.0, which matches
        // the Double.hashCode used in hashCode.
        if (!Intrinsics.areEqual((Object) this.lat, (Object) coordinates.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lng, (Object) coordinates.lng)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(this.lat) * 31) + Double.hashCode(this.lng);
    }

    @Override
    public String toString() {
        return new StringBuilder("Coordinates(lat=").append(this.lat).append(", lng=").append(this.lng).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Latitude is written before longitude, and createFromParcel must read them in this order.
        out.writeDouble(this.lat);
        out.writeDouble(this.lng);
    }

    private static final class CoordinatesCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the first readDouble yields lat and
            // the second lng, matching writeToParcel.
            return new Coordinates(parcel.readDouble(), parcel.readDouble());
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int size) {
            return new Coordinates[size];
        }
    }

    static {
        CREATOR = new CoordinatesCreator();
    }
}
