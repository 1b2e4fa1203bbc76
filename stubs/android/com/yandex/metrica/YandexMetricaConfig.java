/*
 * Stand-in for com.yandex.metrica.YandexMetricaConfig (AppMetrica SDK): the SDK is not served
 * here. Members: only those the app calls.
 */
package com.yandex.metrica;

/** The settings AppMetrica is activated with: here only the API key. */
public class YandexMetricaConfig {
    public final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        private final String apiKey;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
