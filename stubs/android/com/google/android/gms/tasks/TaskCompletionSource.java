/*
 * Stand-in for com.google.android.gms.tasks.TaskCompletionSource (play-services-tasks): used with
 * the Firebase messaging stand-in, which replaces an SDK that needs Google Play services. Members:
 * only those the app calls.
 */
package com.google.android.gms.tasks;

/** The producer side of a Task: completes it once, with a result or an exception. */
public final class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.complete(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        if (!task.complete(null, e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
