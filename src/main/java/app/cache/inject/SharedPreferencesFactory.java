package app.cache.inject;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * Provides the app's SharedPreferences file named app_preferences, resolved from the injected
 * Context on each get call.
 */
public final class SharedPreferencesFactory implements Provider {

    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // MODE_PRIVATE keeps the file readable only by this app. Android returns the same object
        // for the same name within one process.
        SharedPreferences preferences = context.getSharedPreferences(
                "app_preferences", Context.MODE_PRIVATE
        );
        return preferences;
    }

    public SharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }


}
