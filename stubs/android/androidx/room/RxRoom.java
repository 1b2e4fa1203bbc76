/*
 * Stand-in for androidx.room.RxRoom (room-rxjava2): that artifact is not served here (room-runtime
 * is). Members: only those the app calls.
 */
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    /**
     * A Single that runs the query callable on each subscription. An empty result set
     * (EmptyResultSetException) becomes the Single's error; any other exception escapes as it
     * would from the callable.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            T value;
            try {
                value = callable.call();
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
                return;
            }
            emitter.onSuccess(value);
        });
    }
}
