/*
 * Returns the is_first_launch_app flag from the repository's preferences, then writes false so
 * later reads see false; a missing key reads as true.
 */
package app.firstlaunch;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class FirstLaunchCallable implements Callable {
    public final FirstLaunchRepository repository;

    public FirstLaunchCallable(FirstLaunchRepository firstLaunchRepository) {
        this.repository = firstLaunchRepository;
    }

    @Override
    public final Object call() {
        FirstLaunchRepository firstLaunchRepository = this.repository;
        Intrinsics.checkNotNullParameter(firstLaunchRepository, "this$0");
        // A fresh preferences store has no key yet, so the default of true makes the very first
        // call report a first launch.
        boolean isFirstLaunch = firstLaunchRepository.sharedPreferences.getBoolean("is_first_launch_app", true);
        SharedPreferences.Editor editor = firstLaunchRepository.sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("is_first_launch_app", false);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the next read already returns false.
        editor.apply();
        return isFirstLaunch;
    }
}
