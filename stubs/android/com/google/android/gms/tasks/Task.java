/*
 * Stand-in for com.google.android.gms.tasks.Task (play-services-tasks): used with the Firebase
 * messaging stand-in, which replaces an SDK that needs Google Play services. Members: only those
 * the app calls.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of an operation that may still be running. Listeners run on the main looper, once the
 * task is complete; a listener added after completion runs too.
 */
public final class Task<TResult> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
        return addListener(() -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
    }

    public Task<TResult> addOnFailureListener(final OnFailureListener listener) {
        return addListener(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    private Task<TResult> addListener(Runnable call) {
        synchronized (lock) {
            if (!complete) {
                pending.add(call);
                return this;
            }
        }
        mainHandler.post(call);
        return this;
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // This stub throws a plain RuntimeException; the real Task throws
                // RuntimeExecutionException, a subclass of it, with the same cause.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    boolean complete(TResult value, Exception error) {
        List<Runnable> calls;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) {
            mainHandler.post(call);
        }
        return true;
    }
}
