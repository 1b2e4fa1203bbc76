/*
 * Keeps two pieces of profile state, authorization and current user, and pushes each to the view
 * when one is attached. The constructor starts both flows: one login lookup on the background
 * scheduler decides between Authorized and Unauthorized, and a user stream replaces the user state
 * with each user it emits. Both are observed on the main scheduler and held in the base
 * presenter's disposables.
 */
package app.bookings.presentation;

import app.domain.auth.model.LoginResponse;
import app.domain.auth.usecase.AuthUseCase;
import app.notification.fcm.NotificationInteractor;
import app.user.model.User;
import app.base.BasePresenter;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.internal.operators.maybe.MaybeSubscribeOn;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;

/**
 * Presenter for [ProfileView] - handles authorization state
 * and displays the current user
 */
public final class ProfilePresenter extends BasePresenter<ProfileView> {
  public final com.github.terrakok.cicerone.Router router;
  public final AuthUseCase authorizationInteractor;
  public final NotificationInteractor notificationInteractor;
  public final Observable<User> userObservable;
  public final Scheduler backgroundScheduler;
  public final Scheduler mainScheduler;

  /**
   * Unauthorized until the login lookup yields a value, then Authorized.
   */
  public ProfileView.State state;
  /**
   * Empty until the user stream emits, then Data for the latest user.
   */
  public ProfileView.UserState userState;

  public ProfilePresenter(
      final com.github.terrakok.cicerone.Router router,
      final AuthUseCase authorizationInteractor,
      final NotificationInteractor notificationInteractor,
      final Observable<User> userObservable,
      final Scheduler backgroundScheduler,
      final Scheduler mainScheduler
  ) {
    super();
    this.router = router;
    this.authorizationInteractor = authorizationInteractor;
    this.notificationInteractor = notificationInteractor;
    this.userObservable = userObservable;
    this.backgroundScheduler = backgroundScheduler;
    this.mainScheduler = mainScheduler;
    this.state = ProfileView.State.Unauthorized.INSTANCE;
    this.userState = ProfileView.UserState.Empty.INSTANCE;
    // observeLogin is a Maybe, so it answers at most once; authorization is settled once per
    // presenter and later logins or logouts are not followed here.
    final Maybe<LoginResponse> authData = authorizationInteractor.observeLogin();
    final MaybeSubscribeOn<LoginResponse> subscribedAuthData = new MaybeSubscribeOn<>(authData, backgroundScheduler);
    // Lookup runs on the background scheduler and its result is delivered on the main scheduler,
    // where the state field and view are updated.
    final MaybeObserveOn<LoginResponse> observedAuthData = new MaybeObserveOn<>(subscribedAuthData, mainScheduler);
    // Errors go to IgnoreError, leaving the state Unauthorized as set above.
    io.reactivex.rxkotlin.DisposableKt.plusAssign(
        this.disposables,
        SubscribersKt.subscribeBy(
            observedAuthData,
            IgnoreError.INSTANCE,
            () -> {
              // No auth data: the user is not authorized
              if (!(this.state instanceof ProfileView.State.Unauthorized)) {
                // Since the state starts as Unauthorized, an empty result normally changes nothing
                // and sends nothing to the view.
                final ProfileView.State.Unauthorized unauthorized = ProfileView.State.Unauthorized.INSTANCE;
                this.state = unauthorized;
                final ProfileView view = this.view;
                if (view != null) {
                  view.setState(unauthorized);
                }
              }
              return Unit.INSTANCE;
            },
            loginResponse -> {
              // Any value counts as authorized; the LoginResponse itself is not kept.
              final ProfileView.State.Authorized authorized = ProfileView.State.Authorized.INSTANCE;
              this.state = authorized;
              final ProfileView view = this.view;
              if (view != null) {
                view.setState(authorized);
              }
              return Unit.INSTANCE;
            }));

    final Observable<User> observedUser = userObservable.observeOn(mainScheduler);
    // Errors from the user stream are ignored; the last user state stays as it was.
    io.reactivex.rxkotlin.DisposableKt.plusAssign(this.disposables, observedUser.subscribe(user -> {
      // Each emission replaces the previous user state; an equal user still produces a new Data
      // and a view update.
      final ProfileView.UserState.Data data = new ProfileView.UserState.Data(user);
      this.userState = data;
      final ProfileView view = this.view;
      if (view != null) {
        view.setUserState(data);
      }
    }, error -> {
    }));

  }
}
