package app.domain.auth.repository;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import app.domain.auth.model.LoginRequest;
import app.domain.auth.model.LoginResponse;

/**
 * Authentication operations: login, session control and stored login.
 */
public interface AuthRepository {
    Single<LoginResponse> login(LoginRequest loginRequest);

    Completable clearSession();

    Completable logout();

    Completable saveLogin(LoginRequest loginRequest);

    /**
     * Gives the stored login, or completes empty if there is none.
     */
    Maybe<LoginResponse> observeLogin();

}
