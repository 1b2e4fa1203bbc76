/*
 * Stateless Rx function that turns an Android Location into app Coordinates by copying its
 * latitude and longitude; the one shared INSTANCE serves every caller because it holds no fields.
 */
package app.bookings.presentation;

import android.location.Location;
import app.geo.model.Coordinates;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class EventLocationMapper implements Function {
    public static final EventLocationMapper INSTANCE;

    static {
        INSTANCE = new EventLocationMapper();
    }

    @Override
    public final Object apply(final Object o) {
        final Location location = (Location) o;
        Intrinsics.checkNotNullParameter(location, "it");
        return new Coordinates(location.getLatitude(), location.getLongitude());
    }
}
