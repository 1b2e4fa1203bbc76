/*
 * Stateless mapper that wraps each Android Location in a NullableLocation. Because it holds no
 * fields, one shared INSTANCE can be reused.
 */
package app.restaurant.booking;

import android.location.Location;

import app.geo.model.NullableLocation;
import kotlin.jvm.internal.Intrinsics;

public final class LocationMapper implements io.reactivex.functions.Function {
    public static final LocationMapper INSTANCE = new LocationMapper();

    @Override
    public final Object apply(Object input) {
        Location location = (Location) input;
        Intrinsics.checkNotNullParameter(location, "loc");
        return new NullableLocation(location);
    }
}
