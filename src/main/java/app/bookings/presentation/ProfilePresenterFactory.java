/*
 * Builds a ProfilePresenter from six injected providers, reading every provider on each get call.
 * Since the presenter's constructor subscribes to the login lookup and the user stream, each get
 * starts those subscriptions for the new instance.
 */
package app.bookings.presentation;

import app.domain.auth.usecase.AuthUseCase;
import app.notification.fcm.NotificationInteractor;
import app.user.model.User;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class ProfilePresenterFactory implements Provider<ProfilePresenter> {

  /**
   * Providers are kept rather than their values, so each get asks them again.
   */
  public final Provider<com.github.terrakok.cicerone.Router> routerProvider;
  public final Provider<AuthUseCase> authorizationInteractorProvider;
  public final Provider<NotificationInteractor> notificationInteractorProvider;
  /**
   * Supplies the Observable the presenter subscribes to in its constructor; each presenter built
   * subscribes to what this returns separately.
   */
  public final Provider<Observable<User>> userObservableProvider;
  public final Provider<Scheduler> backgroundSchedulerProvider;
  public final Provider<Scheduler> mainSchedulerProvider;

  public ProfilePresenterFactory(final Provider<com.github.terrakok.cicerone.Router> routerProvider, final Provider<AuthUseCase> authorizationInteractorProvider, final Provider<NotificationInteractor> notificationInteractorProvider, final Provider<Observable<User>> userObservableProvider, final Provider<Scheduler> backgroundSchedulerProvider, final Provider<Scheduler> mainSchedulerProvider) {
    this.routerProvider = routerProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.userObservableProvider = userObservableProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override public ProfilePresenter get() {
    com.github.terrakok.cicerone.Router router = routerProvider.get();
    AuthUseCase authorizationInteractor = authorizationInteractorProvider.get();
    NotificationInteractor notificationInteractor = notificationInteractorProvider.get();
    Observable<User> userObservable = userObservableProvider.get();
    // Background is used for the login lookup and main for delivery to the view.
    Scheduler backgroundScheduler = backgroundSchedulerProvider.get();
    Scheduler mainScheduler = mainSchedulerProvider.get();
    // Argument order must follow the constructor; both schedulers share one type, so swapping them
    // would still compile.
    ProfilePresenter newInstance = new ProfilePresenter(router,
        authorizationInteractor,
        notificationInteractor,
        userObservable,
        backgroundScheduler,
        mainScheduler);
    return newInstance;
  }
}
