/*
 * Reads the stored build number for SharedPrefsAuthStorage.clear(). It returns 0 when
 * "build_number" has never been written, so a fresh install counts as below the threshold of 35.
 */
package app.auth.storage;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class BuildNumberCallable implements Callable<Integer> {
    public final SharedPrefsAuthStorage authStorage;

    public BuildNumberCallable(SharedPrefsAuthStorage authStorage2) {
        this.authStorage = authStorage2;
    }

    @Override // java.util.concurrent.Callable
    public final Integer call() {
        SharedPrefsAuthStorage this$0 = this.authStorage;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return Integer.valueOf(this$0.preferences.getInt("build_number", 0));
    }
}
