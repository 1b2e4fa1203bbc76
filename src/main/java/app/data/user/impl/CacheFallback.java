/*
 * RxJava flatMap step the user repository applies to each remotely fetched user, putting the cache
 * write ahead of its emission.
 */
package app.data.user.impl;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import app.data.user.source.UserCacheSource;
import app.user.model.User;

import java.util.Objects;

/** Caches the fetched user, then emits the same user. */
public final class CacheFallback<T, R> implements Function<User, Single<User>> {
    public final UserCacheSource userCacheSource;

    public CacheFallback(UserCacheSource userCacheSource) {
        this.userCacheSource = userCacheSource;
    }

    @Override
    public Single<User> apply(User user) {
        Completable cacheUser = userCacheSource.cacheUser(user);
        Objects.requireNonNull(user, "item is null");
        // andThen subscribes the Single only after the cache write completes; if caching fails,
        // the error ends the chain and the user is never emitted.
        return cacheUser.andThen(new SingleJust<>(user));
    }
}
