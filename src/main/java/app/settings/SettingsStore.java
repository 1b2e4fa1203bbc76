/*
 * Keeps the app configuration; the shared preferences argument is only null-checked and not
 * stored.
 */
package app.settings;

import android.content.SharedPreferences;

import app.server.config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsStore {
    public final AppConfig config;

    public SettingsStore(AppConfig config, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.config = config;
    }
}
