/*
 * Reads the stored login response for the auth storage's observe() Maybe. On each subscription it
 * reads the JSON under "auth_user" from the storage's preferences and completes empty when that
 * key is absent. Otherwise it parses the JSON with Gson into a LoginResponse and emits it as the
 * single success value.
 */
package app.auth.storage;

import app.domain.auth.model.LoginResponse;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class AuthDataOnSubscribe implements MaybeOnSubscribe<LoginResponse> {
    /**
     * The storage whose preferences are read; SharedPrefsAuthStorage.observe() passes itself here.
     */
    public final SharedPrefsAuthStorage authStorage;

    public AuthDataOnSubscribe(SharedPrefsAuthStorage authStorage2) {
        this.authStorage = authStorage2;
    }

    @Override
    public final void subscribe(MaybeEmitter<LoginResponse> emitter) {
        SharedPrefsAuthStorage this$0 = this.authStorage;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "it");
        // The read happens at subscribe time, not at construction, so each subscriber sees the
        // most recently applied value. That includes a login written by save() after observe()
        // returned.
        String string = this$0.preferences.getString("auth_user", null);
        if (string == null) {
            // Completes the emitter unless it is already disposed
            emitter.onComplete();
        } else {
            // A new Gson is made per subscription. Malformed JSON makes fromJson throw, and
            // MaybeCreate turns a throw from subscribe into onError instead of a crash.
            Gson gson = new Gson();
            Class wrapperType = LoginResponse.class;
            Object parsed = gson.fromJson(string, LoginResponse.class);
            // Boxes a primitive target type before casting the parsed value
            Class<?> intType = int.class;
            if (LoginResponse.class == intType) {
                wrapperType = Integer.class;
            } else {
                Class<?> floatType = float.class;
                if (LoginResponse.class == floatType) {
                    wrapperType = Float.class;
                } else {
                    Class<?> byteType = byte.class;
                    if (LoginResponse.class == byteType) {
                        wrapperType = Byte.class;
                    } else {
                        Class<?> doubleType = double.class;
                        if (LoginResponse.class == doubleType) {
                            wrapperType = Double.class;
                        } else {
                            Class<?> longType = long.class;
                            if (LoginResponse.class == longType) {
                                wrapperType = Long.class;
                            } else {
                                Class<?> charType = char.class;
                                if (LoginResponse.class == charType) {
                                    wrapperType = Character.class;
                                } else {
                                    Class<?> booleanType = boolean.class;
                                    if (LoginResponse.class == booleanType) {
                                        wrapperType = Boolean.class;
                                    } else {
                                        Class<?> shortType = short.class;
                                        if (LoginResponse.class == shortType) {
                                            wrapperType = Short.class;
                                        } else {
                                            Class<?> voidType = void.class;
                                            if (LoginResponse.class == voidType) {
                                                wrapperType = Void.class;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Class.cast lets null through, so a null parse result reaches the null check below
            // instead of failing here. Any non-null object is checked against wrapperType.
            LoginResponse authData = (LoginResponse) wrapperType.cast(parsed);
            // Emits the parsed data unless the emitter is already disposed
            // JSON "null" parses to null, which is sent as an error because RxJava 2
            // forbids null values.
            if (authData == null) {
                emitter.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
            } else {
                emitter.onSuccess(authData);
            }
        }
    }
}
