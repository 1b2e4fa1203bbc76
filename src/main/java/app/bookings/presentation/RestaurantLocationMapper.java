/*
 * Converts an Android Location to app Coordinates by copying its latitude and longitude, the same
 * code as EventLocationMapper. The single INSTANCE is shared because the class keeps no state.
 */
package app.bookings.presentation;

import android.location.Location;
import app.geo.model.Coordinates;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantLocationMapper implements Function {
    public static final RestaurantLocationMapper INSTANCE;

    static {
        INSTANCE = new RestaurantLocationMapper();
    }

    @Override
    public final Object apply(final Object o) {
        final Location location = (Location) o;
        Intrinsics.checkNotNullParameter(location, "it");
        return new Coordinates(location.getLatitude(), location.getLongitude());
    }
}
