/*
 * Stand-in for com.google.firebase.FirebaseApp (firebase-common): Firebase is not served here and
 * its messaging needs Google Play services. The stand-in only holds the application context for
 * the messaging stand-in. Members: only those the app and the stand-ins call.
 */
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Sets up the default app for this process; a second call returns the first app. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // No options are read, so this never gives null; Firebase gives null when default options
        // are missing.
        if (defaultApp == null) {
            Context appContext = context.getApplicationContext();
            defaultApp = new FirebaseApp(appContext != null ? appContext : context);
        }
        return defaultApp;
    }

    /**
     * The default app. The real SDK sets it up from a content provider at process start; here it
     * is set up on first use from the process's application object.
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            Context application = currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            initializeApp(application);
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
