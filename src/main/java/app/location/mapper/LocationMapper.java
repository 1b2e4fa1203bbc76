/*
 * Converts a Coordinates value into a LatLng2 by copying its latitude and longitude; null input is
 * rejected.
 */
package app.location.mapper;

import app.geo.model.Coordinates;
import app.location.model.LatLng2;

import kotlin.jvm.internal.Intrinsics;

public final class LocationMapper {

    public final LatLng2 map(Coordinates coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        return new LatLng2(coordinates.getLat(), coordinates.getLng());
    }

}
