/*
 * Remote login calls: fetch returns the server's LoginResponse for a request, while submit sends a
 * request and reports only completion.
 */
package app.authorization.source;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.domain.auth.model.LoginRequest;
import app.domain.auth.model.LoginResponse;

/** The interface Authorization remote data source. */
public interface AuthorizationRemoteDataSource {
	Single<LoginResponse> fetch(LoginRequest loginRequest);
	Completable submit(LoginRequest loginRequest);
}
