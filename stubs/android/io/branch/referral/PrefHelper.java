/*
 * Stand-in for io.branch.referral.PrefHelper (Branch SDK): the SDK is not served here. Keeps the
 * Branch key and the install's Branch state in the app's shared preferences. Members: only those
 * the app and the Branch stand-ins call; App.java reaches it as the SDK's internals, so they are
 * public here.
 */
package io.branch.referral;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class PrefHelper {
    private static final String PREFS = "branch_referral_shared_pref";
    private static final String KEY_BRANCH_KEY = "bnc_branch_key";
    private static final String KEY_FIRST_SESSION_DONE = "bnc_first_session_done";
    private static final String KEY_PREINSTALL = "bnc_preinstall_params";

    private final SharedPreferences prefs;

    public PrefHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Writes a line to the log under the SDK's tag. */
    public static void Debug(String message) {
        // Logs always; the SDK logs only with logging enabled.
        Log.i("BranchSDK", message);
    }

    /** Stores the key; true when it differs from the one stored before. */
    public boolean setBranchKey(String key) {
        if (key == null || key.equals(prefs.getString(KEY_BRANCH_KEY, null))) {
            return false;
        }
        // The SDK also clears the stored Branch state here.
        prefs.edit().putString(KEY_BRANCH_KEY, key).apply();
        return true;
    }

    public String getBranchKey() {
        return prefs.getString(KEY_BRANCH_KEY, "bnc_no_value");
    }

    /** True the first time it is asked on this install, false afterwards. */
    boolean takeFirstSession() {
        boolean first = !prefs.getBoolean(KEY_FIRST_SESSION_DONE, false);
        if (first) {
            prefs.edit().putBoolean(KEY_FIRST_SESSION_DONE, true).apply();
        }
        return first;
    }

    void setPreinstallParams(String json) {
        prefs.edit().putString(KEY_PREINSTALL, json).apply();
    }

    String getPreinstallParams() {
        return prefs.getString(KEY_PREINSTALL, null);
    }
}
