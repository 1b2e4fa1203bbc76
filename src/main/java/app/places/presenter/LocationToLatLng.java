/*
 * Stateless RxJava mapping, shared through INSTANCE, that turns an Android Location into
 * Coordinates holding its latitude and longitude; a null Location throws at the null check instead
 * of being mapped.
 */
package app.places.presenter;

import android.location.Location;
import app.geo.model.Coordinates;
import kotlin.jvm.internal.Intrinsics;

public final class LocationToLatLng implements io.reactivex.functions.Function {
    public static final LocationToLatLng INSTANCE = new LocationToLatLng();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Location location = (Location) obj;
        Intrinsics.checkNotNullParameter(location, "it");
        return new Coordinates(location.getLatitude(), location.getLongitude());
    }
}
