/*
 * Dependency-injection provider that creates a new UserRepositoryImpl on each get call, resolving
 * the remote and cache sources from their own providers at that time; whether repositories share
 * sources depends on those providers.
 */
package app.data.user.impl;

import javax.inject.Provider;

import app.data.user.source.UserCacheSource;
import app.data.user.source.UserRemoteSource;

public final class UserRepositoryFactory implements Provider<UserRepositoryImpl> {
  public final Provider<UserRemoteSource> userRemoteSourceProvider;

  public final Provider<UserCacheSource> userCacheSourceProvider;

  public UserRepositoryFactory(Provider<UserRemoteSource> userRemoteSourceProvider,
      Provider<UserCacheSource> userCacheSourceProvider) {
    this.userRemoteSourceProvider = userRemoteSourceProvider;
    this.userCacheSourceProvider = userCacheSourceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return new UserRepositoryImpl(userRemoteSourceProvider.get(), userCacheSourceProvider.get());
  }
}
