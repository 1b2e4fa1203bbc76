/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging):
 * Firebase is not served here and its push delivery needs Google Play services. A MESSAGING_EVENT
 * intent sent to the service (as the manifest declares) is handed to onMessageReceived as a
 * RemoteMessage built from its extras. Members: only those the app calls or overrides.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    /** Called for each message that arrives. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when the install's token is made anew. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
