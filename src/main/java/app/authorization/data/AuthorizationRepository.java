/*
 * Serves login and session calls by combining a remote source with a local cache. login fetches a
 * response remotely and chains it through SaveAuthorization, so the caller sees it only after it
 * has been written to the cache, and observeLogin reads that cache back. saveLogin only submits to
 * the remote side, while logout and clearSession only touch the cache, each through its own
 * clearing call.
 */
package app.authorization.data;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import app.authorization.source.AuthorizationCacheDataSource;
import app.authorization.source.AuthorizationRemoteDataSource;
import app.domain.auth.model.LoginRequest;
import app.domain.auth.model.LoginResponse;
import app.domain.auth.repository.AuthRepository;

public final class AuthorizationRepository implements AuthRepository {
    public final AuthorizationCacheDataSource cacheDataSource;
    public final AuthorizationRemoteDataSource remoteDataSource;

    /**
     * Takes the remote source first and the cache second, the same order the factory passes them
     * in.
     */
    public AuthorizationRepository(AuthorizationRemoteDataSource authorizationRemoteDataSource, AuthorizationCacheDataSource authorizationCacheDataSource) {
        this.remoteDataSource = authorizationRemoteDataSource;
        this.cacheDataSource = authorizationCacheDataSource;
    }

    /**
     * If the cache write fails, the returned Single fails with that error and the fetched response
     * is never emitted.
     */
    @Override
    public Single<LoginResponse> login(LoginRequest authorization) {
        // The fetched response is cached before it is emitted
        return this.remoteDataSource.fetch(authorization).flatMap(new SaveAuthorization(this.cacheDataSource));
    }

    @Override
    public Completable logout() {
        // Logout clears through clearAll(), while clearSession() uses clear(); keep the two apart.
        return cacheDataSource.clearAll();
    }

    @Override
    public Completable clearSession() {
        return cacheDataSource.clear();
    }

    /**
     * Submits the request remotely and reports only completion; the cache is left unchanged.
     */
    @Override
    public Completable saveLogin(LoginRequest authorization) {
        return remoteDataSource.submit(authorization);
    }

    @Override
    public Maybe<LoginResponse> observeLogin() {
        return cacheDataSource.observe();
    }
}
