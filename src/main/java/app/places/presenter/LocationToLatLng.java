package app.places.presenter;

import android.location.Location;
import app.geo.model.Coordinates;
import o.n.c.i_2;

/**
 * Stateless mapper from an Android Location to Coordinates, so one shared instance serves all
 * callers.
 */
public final class LocationToLatLng implements c.a.y.g {
    public static final LocationToLatLng INSTANCE = new LocationToLatLng();

    @Override // c.a.y.g
    public final Object apply(Object obj) {
        Location location = (Location) obj;
        i_2.e(location, "it");
        return new Coordinates(location.getLatitude(), location.getLongitude());
    }
}
