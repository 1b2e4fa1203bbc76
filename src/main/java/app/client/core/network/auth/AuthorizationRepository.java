/*
 * Adapts AuthService to the authorization remote data source: each method makes one call and
 * passes the reactive result through an ExtensionsKt helper.
 */
package app.client.core.network.auth;

import app.domain.auth.model.LoginRequest;
import app.domain.auth.model.LoginResponse;
import app.client.core.network.auth.api.AuthService;
import app.authorization.source.AuthorizationRemoteDataSource;
import app.util.ext.ExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class AuthorizationRepository implements AuthorizationRemoteDataSource {
    public final AuthService authService;

    public AuthorizationRepository(AuthService authService) {
        this.authService = authService;
    }

    @Override
    public Single<LoginResponse> fetch(LoginRequest authorization) {
        return ExtensionsKt.handleApiResponse(authService.postAuthorization(authorization));
    }

    /**
     * Only the phone and the type's name() string leave the request here, sent as the login and
     * authorization_type query parameters.
     */
    @Override
    public Completable submit(LoginRequest authorization) {
        return ExtensionsKt.mapCompletableErrors(authService.getAuthorization(
                authorization.getPhone(),
                authorization.getType().name()
        ));
    }
}
