package app.notification.prefs;

import android.content.SharedPreferences;

/**
 * Builds a new NotificationPreferences on each get, fetching preferences from the wrapped provider
 * every time.
 */
public final class NotificationPreferencesProvider implements m.a.a {
    public final m.a.a<SharedPreferences> sharedPreferencesProvider;

    @Override
    public Object get() {
        return new NotificationPreferences(sharedPreferencesProvider.get());
    }

    public NotificationPreferencesProvider(m.a.a<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }
}
