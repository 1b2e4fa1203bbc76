/*
 * Stand-in for permissions.dispatcher.PermissionUtils (PermissionsDispatcher): the library is not
 * served here. Written from the app's calls, on Android's own permission API. Members: only those
 * the app calls.
 */
package permissions.dispatcher;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** True when every grant result says PERMISSION_GRANTED; an empty result (a cancelled request) is not. */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when the app holds every one of the permissions. */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        // Each permission is checked here. The library treats permissions newer than the device's
        // API level as held.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when the system advises explaining any of the permissions before asking again. */
    public static boolean shouldShowRequestPermissionRationale(Fragment fragment, String... permissions) {
        for (String permission : permissions) {
            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }
}
