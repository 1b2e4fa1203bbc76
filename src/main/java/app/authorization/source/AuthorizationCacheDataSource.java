package app.authorization.source;

import c.a.c_2;
import c.a.g;

import app.domain.auth.model.LoginResponse;

/** The interface Authorization cache data source. */
public interface AuthorizationCacheDataSource {
    /**
     * Paired with clearAll(); the repository maps logout to this one.
     */
    c_2 clear();

    c_2 clearAll();

	g<LoginResponse> observe();

	/**
	 * Completion signals the response is stored; login waits on it.
	 */
	c_2 save(LoginResponse response);
}
