package app.bookings.presentation;

import android.location.Location;
import app.geo.model.Coordinates;
import c.a.y.Function;
import o.n.c.Intrinsics;

/**
 * Turns a platform Location into Coordinates, keeping only latitude and longitude; altitude,
 * accuracy and time are dropped.
 */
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
