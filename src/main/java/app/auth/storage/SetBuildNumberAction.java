/*
 * Records the build number once clear() finishes its version check, writing the fixed value 52
 * under "build_number". Because 52 is not below 35, later clear() calls read it and keep the
 * stored login.
 */
package app.auth.storage;

import android.content.SharedPreferences;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class SetBuildNumberAction implements Action {
    public final SharedPrefsAuthStorage authStorage;

    public SetBuildNumberAction(SharedPrefsAuthStorage authStorage2) {
        this.authStorage = authStorage2;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        SharedPrefsAuthStorage this$0 = this.authStorage;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SharedPreferences sharedPreferences = this$0.preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putInt("build_number", 52);
        edit.apply();
    }
}
