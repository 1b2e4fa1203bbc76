/*
 * Persists a login response for save(). The whole object goes as Gson JSON under "auth_user",
 * which observe() later parses back. Its token, hostesToken and user id also go under their own
 * keys.
 */
package app.auth.storage;

import android.content.SharedPreferences;

import app.domain.auth.model.LoginResponse;

import io.reactivex.functions.Action;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class SaveAuthDataAction implements Action {
    public final LoginResponse authData;
    public final SharedPrefsAuthStorage authStorage;

    public SaveAuthDataAction(LoginResponse loginResponse, SharedPrefsAuthStorage authStorage2) {
        this.authData = loginResponse;
        this.authStorage = authStorage2;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        LoginResponse data = this.authData;
        SharedPrefsAuthStorage this$0 = this.authStorage;
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String json = new Gson().toJson(data);
        SharedPreferences sharedPreferences = this$0.preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        // The same JSON format is read back by AuthDataOnSubscribe, so any change to
        // LoginResponse's serialized shape affects both sides.
        edit.putString("auth_user", json);
        edit.putString("token", data.getToken());
        // "fcm_token" is left as it was; only ClearAuthDataAction resets it.
        edit.putString("hostesToken", data.getHostesToken());
        edit.putLong("user_id", data.getUserId());
        edit.apply();
    }
}
