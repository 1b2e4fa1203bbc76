/*
 * Stand-in for com.yandex.metrica.YandexMetrica (AppMetrica SDK): the SDK is not served here, and
 * the app only switches analytics on; the stand-in sends nothing anywhere, so its calls do nothing.
 * Members: only those the app calls.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }
}
