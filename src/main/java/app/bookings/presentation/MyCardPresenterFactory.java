/*
 * Builds a MyCardPresenter from five injected providers, reading each provider on every get call
 * and passing the values straight to the constructor. Since that constructor starts the user load
 * and the auto refresh, each get begins those requests for the new presenter.
 */
package app.bookings.presentation;

import app.user.sync.UserSync;
import app.wallet.di.WalletInteractor;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class MyCardPresenterFactory implements Provider<MyCardPresenter> {

  /**
   * Providers are kept rather than their values, so each get asks them again; whether they return
   * fresh or shared objects depends on their bindings.
   */
  public final Provider<UserSync> userInteractorProvider;
  public final Provider<WalletInteractor> walletInteractorProvider;
  public final Provider<com.github.terrakok.cicerone.Router> routerProvider;
  public final Provider<Scheduler> backgroundSchedulerProvider;
  public final Provider<Scheduler> mainSchedulerProvider;

  public MyCardPresenterFactory(final Provider<UserSync> userInteractorProvider, final Provider<WalletInteractor> walletInteractorProvider, final Provider<com.github.terrakok.cicerone.Router> routerProvider, final Provider<Scheduler> backgroundSchedulerProvider, final Provider<Scheduler> mainSchedulerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.walletInteractorProvider = walletInteractorProvider;
    this.routerProvider = routerProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override public MyCardPresenter get() {
    UserSync userInteractor = userInteractorProvider.get();
    WalletInteractor walletInteractor = walletInteractorProvider.get();
    com.github.terrakok.cicerone.Router router = routerProvider.get();
    Scheduler backgroundScheduler = backgroundSchedulerProvider.get();
    Scheduler mainScheduler = mainSchedulerProvider.get();
    // Argument order must match the constructor; the two schedulers share one type, so swapping
    // them would still compile. Each call yields a separate presenter with its own state and
    // subscriptions.
    MyCardPresenter newInstance = new MyCardPresenter(userInteractor,
        walletInteractor,
        router,
        backgroundScheduler,
        mainScheduler);
    return newInstance;
  }
}
