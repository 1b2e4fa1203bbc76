/*
 * Supplies a SharedPrefsAuthStorage for dependency injection. It builds a new instance around the
 * preferences from the wrapped provider on every get() call, so two calls give two separate
 * storage objects.
 */
package app.auth.storage;

import android.content.SharedPreferences;

public final class SharedPrefsAuthStorageProvider implements javax.inject.Provider {
    public final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public SharedPrefsAuthStorageProvider(javax.inject.Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        SharedPreferences sharedPreferences = this.preferencesProvider.get();
        return new SharedPrefsAuthStorage(sharedPreferences);
    }
}
