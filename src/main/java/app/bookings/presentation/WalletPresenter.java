package app.bookings.presentation;

import app.user.model.User;
import app.wallet.di.WalletInteractor;
import app.base.BasePresenter;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;

/**
 * Presenter for [WalletView]
 */
public final class WalletPresenter extends BasePresenter<WalletView> {

  public final WalletInteractor walletInteractor;
  public final Observable<User> userObservable;
  public final Scheduler backgroundScheduler;
  public final Scheduler mainScheduler;

  /**
   * Starts as Loading and, in this class, only WalletErrorHandler changes it.
   */
  public WalletView.State state;
  public WalletView.UserState userState;
  /**
   * Never assigned here; the user is held through userState instead.
   */
  public User user;


  public WalletPresenter(
      final WalletInteractor walletInteractor,
      final Observable<User> userObservable,
      final d.f.c.a.l_2 router,
      final Scheduler backgroundScheduler,
      final Scheduler mainScheduler) {
    super();
    this.walletInteractor = walletInteractor;
    this.userObservable = userObservable;
    this.backgroundScheduler = backgroundScheduler;
    this.mainScheduler = mainScheduler;
    this.state = WalletView.State.Loading.INSTANCE;
    this.userState = WalletView.UserState.Empty.INSTANCE;
    // User updates are delivered on main so the view can be updated directly.
    final Observable<User> observedUser = userObservable.observeOn(mainScheduler);
    // Errors from the user stream reach the default handler, as only onNext is supplied.
    c.a.a.a.N(this.disposables, SubscribersKt.h(observedUser, null, null, newUser -> {
      final WalletView.UserState.Data data = new WalletView.UserState.Data(newUser);
      this.userState = data;
      final WalletView view = this.view;
      if (view != null) {
        view.setUserState(data);
      }
      return Unit.INSTANCE;
    }, 3));
  }
}
