/*
 * Builds a SettingsPresenter from three injected providers, resolving each dependency anew every
 * time get() is called.
 */
package app.settings2;

import android.content.res.Resources;
import app.domain.auth.usecase.AuthUseCase;
import com.github.terrakok.cicerone.Router;
import javax.inject.Provider;

public final class SettingsPresenterFactory
        implements Provider {

  public final Provider<Router> routerProvider;
  public final Provider<Resources> resourcesProvider;
  public final Provider<AuthUseCase> authInteractorProvider;

  /**
   * No presenter is cached, so every call creates a new one, and its constructor at once
   * subscribes to the login state. The providers decide whether the router, resources and auth use
   * case are shared.
   */
  @Override
  public Object get() {
    Router router = routerProvider.get();
    Resources resources = resourcesProvider.get();
    AuthUseCase authInteractor = authInteractorProvider.get();

    return new SettingsPresenter(router, resources, authInteractor);
  }

  public SettingsPresenterFactory(Provider<Router> routerProvider,
                                  Provider<Resources> resourcesProvider,
                                  Provider<AuthUseCase> authInteractorProvider) {
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
    this.authInteractorProvider = authInteractorProvider;
  }
}
