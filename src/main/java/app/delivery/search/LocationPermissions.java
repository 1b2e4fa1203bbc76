package app.delivery.search;

/**
 * Both fine and coarse location are requested together.
 */
public final class LocationPermissions {
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};
}
