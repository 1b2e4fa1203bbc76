/*
 * Holds the fine and coarse location permission names as one array.
 */
package app.restaurants.map;

public final class LocationPermissions {
	public static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
}
