/*
 * Dependency-injection provider that builds a new FirstLaunchRepository on each get() call.
 */
package app.firstlaunch;

import android.content.SharedPreferences;

public final class FirstLaunchRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    @Override
    public Object get() {
        // A null from the preferences provider fails the repository's non-null check.
        return new FirstLaunchRepository(sharedPreferencesProvider.get());
    }

    public FirstLaunchRepositoryFactory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }
}
