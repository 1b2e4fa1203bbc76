/*
 * Load factor for one time slot, filled in by Gson from the keys loadFactor and time. The class
 * declares no constructor, so instances come from deserialisation through the default one.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Capacity {
    @SerializedName("loadFactor")
    private float loadFactor;
    @SerializedName("time")
    private String time;

    public final float getLoadFactor() {
        return this.loadFactor;
    }

    public final String getTime() {
        return this.time;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Capacity(loadFactor=");
        sb.append(this.loadFactor);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // floatToIntBits gives the float a stable int hash that agrees with the Float-based equals
        // below, which treats NaN as equal to NaN and 0.0 as different from -0.0.
        return (Float.floatToIntBits(this.loadFactor) * 31) + this.time.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Capacity)) {
            return false;
        } else {
            Capacity castOther = (Capacity)other;
            if (!Intrinsics.areEqual(Float.valueOf(this.loadFactor), Float.valueOf(castOther.loadFactor))) {
                return false;
            } else {
                return Intrinsics.areEqual(this.time, castOther.time);
            }
        }
    }
}
