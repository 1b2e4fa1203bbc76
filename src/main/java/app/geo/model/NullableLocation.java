/*
 * Wraps an Android Location that may be null, with equality, hashing and string form that treat a
 * missing location as a normal value.
 */
package app.geo.model;

import android.location.Location;

import kotlin.jvm.internal.Intrinsics;

public final class NullableLocation {

    public final Location location;

    public NullableLocation(Location location) {
        this.location = location;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullableLocation)) {
            return false;
        }
        NullableLocation nullableLocation = (NullableLocation) other;
        if (!Intrinsics.areEqual(this.location, nullableLocation.location)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Location location2 = this.location;
        // A null location hashes to 0, and equals uses Intrinsics.areEqual, so two wrappers of
        // null are equal and share that hash.
        if (location2 == null) {
            return 0;
        }
        return location2.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("NullableLocation(location=").append(this.location).append(')').toString();
    }
}
