/*
 * Fine and coarse location, which are checked and requested together as one set.
 */
package app.onboarding;

public final class LocationPermissions {
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
}
