package app.authorization.source;

import c.a.c_2;
import c.a.q_2;

import app.domain.auth.model.LoginRequest;
import app.domain.auth.model.LoginResponse;

/** The interface Authorization remote data source. */
public interface AuthorizationRemoteDataSource {
	/**
	 * Single-result fetch; the repository caches its result before emitting.
	 */
	q_2<LoginResponse> fetch(LoginRequest loginRequest);
	c_2 submit(LoginRequest loginRequest);
}
