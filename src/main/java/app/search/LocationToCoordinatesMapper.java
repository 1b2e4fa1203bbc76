package app.search;

import android.location.Location;
import app.geo.model.Coordinates;
import c.a.y.g;
import o.n.c.i_2;

public final class LocationToCoordinatesMapper implements g {
   public static final LocationToCoordinatesMapper INSTANCE = new LocationToCoordinatesMapper();

   @Override
   public final Object apply(Object o1) {
      Location location = (Location) o1;
      i_2.e(location, "it");
      return new Coordinates(location.getLatitude(), location.getLongitude());
   }
}
