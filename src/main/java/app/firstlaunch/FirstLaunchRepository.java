/*
 * Exposes the first-launch flag as an RxJava Single backed by SharedPreferences. The work is done
 * by FirstLaunchCallable, which reads the flag and then resets it.
 */
package app.firstlaunch;

import android.content.SharedPreferences;

import app.session.source.SessionCacheDataSource;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.jvm.internal.Intrinsics;

/**
 * isFirstLaunch reports the stored first-launch flag.
 */
public final class FirstLaunchRepository implements SessionCacheDataSource {
    /**
     * Read and edited directly by FirstLaunchCallable.
     */
    public final SharedPreferences sharedPreferences;

    public FirstLaunchRepository(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Single<Boolean> isFirstLaunch() {
        // The callable runs on each subscription, not here, so after one subscriber has reset the
        // flag a later subscriber receives false.
        SingleFromCallable single = new SingleFromCallable<>(new FirstLaunchCallable(this));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n            val value = sharedPreferences.getBoolean(IS_FIRST_LAUNCH_APP, true)\n            sharedPreferences.edit { putBoolean(IS_FIRST_LAUNCH_APP, false) }\n            value\n        }");
        return single;
    }
}
