/*
 * Wipes the stored login state in one preferences edit: the login JSON, "token", "fcm_token" and
 * "hostesToken" are set to null and "user_id" to -1.
 */
package app.auth.storage;

import android.content.SharedPreferences;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ClearAuthDataAction implements Action {
    public final SharedPrefsAuthStorage authStorage;

    public ClearAuthDataAction(SharedPrefsAuthStorage authStorage2) {
        this.authStorage = authStorage2;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        SharedPrefsAuthStorage this$0 = this.authStorage;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SharedPreferences sharedPreferences = this$0.preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString("auth_user", null);
        edit.putString("token", null);
        edit.putString("fcm_token", null);
        edit.putString("hostesToken", null);
        edit.putLong("user_id", -1);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later observe() finds no login even before the write ends.
        edit.apply();
    }
}
