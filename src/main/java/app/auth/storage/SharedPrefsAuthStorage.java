/*
 * Keeps the logged-in user's data in one SharedPreferences instance and exposes it to the
 * authorization cache as lazy Rx sources. Each method only builds a source around a helper that
 * holds this storage. The preference reads and writes run when the source is subscribed, on
 * whatever scheduler the caller picks. save() and observe() share the "auth_user" JSON, while
 * clear() and clearAll() both reach ClearAuthDataAction's list of keys.
 */
package app.auth.storage;

import android.content.SharedPreferences;

import app.authorization.source.AuthorizationCacheDataSource;
import app.domain.auth.model.LoginResponse;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.single.SingleFromCallable;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsAuthStorage implements AuthorizationCacheDataSource {
    /**
     * Every helper in this package reads and writes through this field, using the storage
     * reference it is given.
     */
    public final SharedPreferences preferences;

    public SharedPrefsAuthStorage(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    @Override // app.authorization.source.AuthorizationCacheDataSource
    public Completable clear() {
        BuildNumberCallable callable = new BuildNumberCallable(this);
        // On subscription this reads the build number, wipes the login only when the number is
        // below 35, and then stores 52. Example: with nothing stored it reads 0, 0 < 35, so the
        // login is wiped and 52 is written. A second call reads 52, completes without wiping and
        // writes 52 again. If the read or the wipe fails, doOnComplete does not run and the build
        // number stays as it was.
        Completable e = new SingleFromCallable<Integer>(callable).flatMapCompletable(new VersionMigrationFunction(this)).doOnComplete(new SetBuildNumberAction(this));
        // The check throws if the chain is null; its message text is used only in that exception.
        Intrinsics.checkNotNullExpressionValue(e, "fromCallable { sharedPreferences.getInt(VERSION_CODE, 0) }\n            .flatMapCompletable { versionCode ->\n                if (versionCode < MIGRATION_VERSION_CODE) {\n                    clearAuthData()\n                } else {\n                    Completable.complete()\n                }\n            }\n            .doOnComplete {\n                sharedPreferences.edit {\n                    putInt(VERSION_CODE, BuildConfig.VERSION_CODE)\n                }\n            }");
        return e;
    }

    @Override // app.authorization.source.AuthorizationCacheDataSource
    public Completable clearAll() {
        ClearAuthDataAction run = new ClearAuthDataAction(this);
        // Unlike clear(), this wipes on every subscription whatever the build number is, and
        // leaves "build_number" unchanged.
        CompletableFromAction fromAction = new CompletableFromAction(run);
        Intrinsics.checkNotNullExpressionValue(fromAction, "fromAction {\n            sharedPreferences\n                .edit {\n                    putString(AUTH_USER, null)\n                    putString(AuthInterceptor.TOKEN, null)\n                    putString(FCM_TOKEN, null)\n                    putString(HostesInterceptor.HOSTES_TOKEN, null)\n                    putLong(NavigatorAuthInterceptor.USER_ID, -1)\n                }\n        }");
        return fromAction;
    }

    @Override // app.authorization.source.AuthorizationCacheDataSource
    public Maybe<LoginResponse> observe() {
        AuthDataOnSubscribe onSubscribe = new AuthDataOnSubscribe(this);
        // The Maybe is cold: each subscriber triggers its own read and parse.
        MaybeCreate maybe = new MaybeCreate<>(onSubscribe);
        Intrinsics.checkNotNullExpressionValue(maybe, "create {\n            val json = sharedPreferences.getString(AUTH_USER, null)\n            if (json == null) {\n                it.onComplete()\n                return@create\n            }\n            val data = Gson().fromJson(json, AuthData::class.java)\n            it.onSuccess(data)\n        }");
        return maybe;
    }

    @Override // app.authorization.source.AuthorizationCacheDataSource
    public Completable save(LoginResponse loginResponse) {
        Intrinsics.checkNotNullParameter(loginResponse, "data");
        SaveAuthDataAction run = new SaveAuthDataAction(loginResponse, this);
        // Nothing is written until the returned Completable is subscribed, so a caller that drops
        // it saves nothing.
        CompletableFromAction fromAction = new CompletableFromAction(run);
        Intrinsics.checkNotNullExpressionValue(fromAction, "fromAction {\n            val json = Gson().toJson(data)\n            sharedPreferences.edit {\n                putString(AUTH_USER, json)\n                putString(AuthInterceptor.TOKEN, data.token)\n                putString(HostesInterceptor.HOSTES_TOKEN, data.hostesToken)\n                putLong(NavigatorAuthInterceptor.USER_ID, data.userId)\n            }\n        }");
        return fromAction;
    }
}
