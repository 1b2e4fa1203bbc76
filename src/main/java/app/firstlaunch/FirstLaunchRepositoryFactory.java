package app.firstlaunch;

import android.content.SharedPreferences;

/**
 * Builds a new repository on each get() call, using whatever SharedPreferences the provider
 * returns.
 */
public final class FirstLaunchRepositoryFactory implements m.a.a {
    public final m.a.a<SharedPreferences> sharedPreferencesProvider;

    @Override
    public Object get() {
        return new FirstLaunchRepository(sharedPreferencesProvider.get());
    }

    public FirstLaunchRepositoryFactory(m.a.a<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }
}
