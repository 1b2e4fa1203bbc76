package app.delivery.search;

/**
 * Both fine and coarse location are requested together. RestaurantSearchFragment checks and
 * requests them as one group under request code 5 (locationPermissions); DeliverySearchFragment
 * reads the same group as LOCATION_PERMISSIONS.
 */
public final class LocationPermissions {
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};
    public static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
}
