/*
 * Decides from the stored build number whether clear() must wipe the login. A number below 35
 * yields a Completable that runs ClearAuthDataAction when subscribed. Any other number yields an
 * already-completed Completable, so the chain moves straight on to SetBuildNumberAction.
 */
package app.auth.storage;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromAction;

import kotlin.jvm.internal.Intrinsics;

public final class VersionMigrationFunction implements Function<Integer, Completable> {
    public final SharedPrefsAuthStorage authStorage;

    public VersionMigrationFunction(SharedPrefsAuthStorage authStorage2) {
        this.authStorage = authStorage2;
    }

    @Override // io.reactivex.functions.Function
    public final Completable apply(Integer num) {
        Completable completable;
        Integer versionCode = num;
        SharedPrefsAuthStorage this$0 = this.authStorage;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(versionCode, "versionCode");
        // Example: 0 (never written) or 34 leads to the wipe; 35, or the 52 that clear() writes,
        // does not.
        if (versionCode.intValue() < 35) {
            ClearAuthDataAction run = new ClearAuthDataAction(this$0);
            completable = new CompletableFromAction(run);
            // The check throws only if the source is null; the message text is used solely in that
            // exception.
            Intrinsics.checkNotNullExpressionValue(completable, "fromAction {\n            sharedPreferences\n                .edit {\n                    putString(AUTH_USER, null)\n                    putString(AuthInterceptor.TOKEN, null)\n                    putString(FCM_TOKEN, null)\n                    putString(HostesInterceptor.HOSTES_TOKEN, null)\n                    putLong(NavigatorAuthInterceptor.USER_ID, -1)\n                }\n        }");
        } else {
            completable = Completable.complete();
        }
        return completable;
    }
}
