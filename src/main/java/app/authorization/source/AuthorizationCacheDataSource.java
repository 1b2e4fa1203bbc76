package app.authorization.source;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import app.domain.auth.model.LoginResponse;

/** The interface Authorization cache data source. */
public interface AuthorizationCacheDataSource {
    /**
     * Paired with clearAll(); the repository maps logout to this one.
     */
    Completable clear();

    Completable clearAll();

	Maybe<LoginResponse> observe();

	/**
	 * Completion signals the response is stored; login waits on it.
	 */
	Completable save(LoginResponse response);
}
