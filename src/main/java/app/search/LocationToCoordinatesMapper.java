/*
 * Stateless Rx function, shared through INSTANCE, that builds Coordinates from a Location's
 * latitude and longitude and drops every other field of the Location.
 */
package app.search;

import android.location.Location;
import app.geo.model.Coordinates;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LocationToCoordinatesMapper implements Function {
   public static final LocationToCoordinatesMapper INSTANCE = new LocationToCoordinatesMapper();

   @Override
   public final Object apply(Object o1) {
      Location location = (Location) o1;
      Intrinsics.checkNotNullParameter(location, "it");
      return new Coordinates(location.getLatitude(), location.getLongitude());
   }
}
