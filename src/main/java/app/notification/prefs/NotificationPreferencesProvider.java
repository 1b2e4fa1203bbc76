/*
 * Injection provider that builds a new NotificationPreferences on each get, taking a fresh
 * SharedPreferences from the wrapped provider every time.
 */
package app.notification.prefs;

import android.content.SharedPreferences;

public final class NotificationPreferencesProvider implements javax.inject.Provider {
    public final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    @Override
    public Object get() {
        return new NotificationPreferences(sharedPreferencesProvider.get());
    }

    public NotificationPreferencesProvider(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }
}
