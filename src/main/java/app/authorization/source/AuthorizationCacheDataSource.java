package app.authorization.source;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import app.domain.auth.model.LoginResponse;

/** The interface Authorization cache data source. */
public interface AuthorizationCacheDataSource {
    /**
     * Clears the stored login only when it was saved by an older build (the migration); the
     * repository maps clearSession to this one and logout to clearAll().
     */
    Completable clear();

    Completable clearAll();

	Maybe<LoginResponse> observe();

	/**
	 * Completion signals the response is stored; login waits on it.
	 */
	Completable save(LoginResponse response);
}
