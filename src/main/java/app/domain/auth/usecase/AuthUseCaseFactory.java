/*
 * Provider building a new AuthUseCase on each get call from the repository its own provider
 * returns at that moment.
 */
package app.domain.auth.usecase;

import javax.inject.Provider;

import app.domain.auth.repository.AuthRepository;

public final class AuthUseCaseFactory implements Provider<AuthUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public AuthUseCaseFactory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthUseCase get() {
    return new AuthUseCase(authRepositoryProvider.get());
  }
}
