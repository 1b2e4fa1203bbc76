package app.delivery.search;

/**
 * Checked and requested together as one group by RestaurantSearchFragment, under request code 5.
 */
public final class LocationPermissions {
    public static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
}
