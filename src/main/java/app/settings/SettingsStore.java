package app.settings;

import android.content.SharedPreferences;

import app.server.config.AppConfig;

import o.n.c.i_2;

public final class SettingsStore {
    public final AppConfig config;

    /**
     * The preferences are checked for null but not kept; only the config is stored.
     */
    public SettingsStore(AppConfig config, SharedPreferences sharedPreferences) {
        i_2.e(config, "config");
        i_2.e(sharedPreferences, "sharedPreferences");
        this.config = config;
    }
}
