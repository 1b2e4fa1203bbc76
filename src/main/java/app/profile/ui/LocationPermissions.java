package app.profile.ui;

/**
 * Разрешения, которые необходимо запросить для корректной работы фичи
 */
public final class LocationPermissions {
    /**
     * Both fine and coarse location are listed, so the request covers either level of accuracy.
     */
    public static final String[] permissions = { "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" };
}
