/*
 * RxJava mapping function, used in flatMap, that writes a LoginResponse to the cache and then
 * re-emits the same response as a Single once the write completes.
 */
package app.authorization.data;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import app.authorization.source.AuthorizationCacheDataSource;
import app.domain.auth.model.LoginResponse;

import java.util.Objects;

public final class SaveAuthorization<T, R> implements Function {
    public final AuthorizationCacheDataSource cacheDataSource;

    public SaveAuthorization(AuthorizationCacheDataSource AuthorizationCacheDataSource) {
        this.cacheDataSource = AuthorizationCacheDataSource;
    }

    @Override
    public Object apply(Object obj) {
        // Input that is not a LoginResponse fails here with a ClassCastException.
        LoginResponse loginResponse = (LoginResponse) obj;
        Completable save = cacheDataSource.save(loginResponse);
        // A null response throws NullPointerException with "item is null" here instead of
        // producing a Single.
        Objects.requireNonNull(loginResponse, "item is null");
        // Emit the same response once saving completes
        return save.andThen(new SingleJust(loginResponse));
    }
}
