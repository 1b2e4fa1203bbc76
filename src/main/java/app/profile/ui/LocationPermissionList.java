package app.profile.ui;

/**
 * Разрешения, которые необходимо запросить для корректной работы фичи
 */
public final class LocationPermissionList {
    /**
     * This list is identical to the one in LocationPermissions; a change to one is not applied to
     * the other.
     */
    public static final String[] permissions = { "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" };
}
