package app.auth.storage;

import c.a.Completable;
import c.a.y.Function;
import c.a.z.e.a.CompletableEmpty;
import c.a.z.e.a.CompletableFromAction;

import o.n.c.Intrinsics;

public final class VersionMigrationFunction implements Function<Integer, Completable> {
    public final SharedPrefsAuthStorage authStorage;

    public VersionMigrationFunction(SharedPrefsAuthStorage authStorage2) {
        this.authStorage = authStorage2;
    }

    @Override // c.a.y.Function
    public final Completable apply(Integer num) {
        Completable completable;
        Integer versionCode = num;
        SharedPrefsAuthStorage this$0 = this.authStorage;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(versionCode, "versionCode");
        // Builds below 35 (including 0 for none stored) clear the login; later builds do nothing.
        if (versionCode.intValue() < 35) {
            ClearAuthDataAction run = new ClearAuthDataAction(this$0);
            completable = new CompletableFromAction(run);
            Intrinsics.d(completable, "fromAction {\n            sharedPreferences\n                .edit {\n                    putString(AUTH_USER, null)\n                    putString(AuthInterceptor.TOKEN, null)\n                    putString(FCM_TOKEN, null)\n                    putString(HostesInterceptor.HOSTES_TOKEN, null)\n                    putLong(NavigatorAuthInterceptor.USER_ID, -1)\n                }\n        }");
        } else {
            completable = CompletableEmpty.a;
        }
        return completable;
    }
}
