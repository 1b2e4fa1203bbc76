/*
 * Use case that passes the repository's login observation through unchanged, adding nothing beyond
 * a null check on the injected repository.
 */
package app.domain.auth.usecase;

import io.reactivex.Maybe;

import app.domain.auth.model.LoginResponse;
import app.domain.auth.repository.AuthRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AuthUseCase {
    public final AuthRepository authRepository;

    public AuthUseCase(AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    public final Maybe<LoginResponse> observeLogin() {
        return authRepository.observeLogin();
    }
}
