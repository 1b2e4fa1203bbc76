package app.auth.storage;

import android.content.SharedPreferences;

/**
 * Creates a new storage on every get(); the instances share the preferences the provider supplies.
 */
public final class SharedPrefsAuthStorageProvider implements m.a.a {
    public final m.a.a<SharedPreferences> preferencesProvider;

    public SharedPrefsAuthStorageProvider(m.a.a<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override // m.a.a
    public final Object get() {
        SharedPreferences sharedPreferences = this.preferencesProvider.get();
        return new SharedPrefsAuthStorage(sharedPreferences);
    }
}
