/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging): Firebase is
 * not served here and its push delivery needs Google Play services. The token is this install's
 * own id, made on first request and kept in the app's shared preferences; no server is involved.
 * Members: only those the app calls.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    private static final String PREFS = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";

    private static FirebaseMessaging instance;

    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Token");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /** The token of this install, read or made off the main thread. */
    public Task<String> getToken() {
        final TaskCompletionSource<String> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(readOrCreateToken());
            } catch (RuntimeException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private synchronized String readOrCreateToken() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            byte[] id = new byte[16];
            byte[] secret = new byte[96];
            SecureRandom random = new SecureRandom();
            random.nextBytes(id);
            random.nextBytes(secret);
            int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
            token = Base64.encodeToString(id, flags) + ":" + Base64.encodeToString(secret, flags);
            prefs.edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }
}
