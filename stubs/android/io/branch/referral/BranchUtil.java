/*
 * Stand-in for io.branch.referral.BranchUtil (Branch SDK): the SDK is not served here. Members:
 * only those the app calls; App.java writes isCustomDebugEnabled_ as the SDK's internals, so it is
 * public here.
 */
package io.branch.referral;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class BranchUtil {
    /** Test mode switched on in code rather than in the manifest. */
    public static boolean isCustomDebugEnabled_ = false;

    /** Test mode: switched on in code, or by the manifest meta-data io.branch.sdk.TestMode. */
    public static boolean checkTestMode(Context context) {
        if (isCustomDebugEnabled_) {
            return true;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.getBoolean("io.branch.sdk.TestMode", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
