/*
 * Tracks the current user for the wallet view and the last action sent to it. The constructor sets
 * the state to FileViewLoading and subscribes to the user stream on the main scheduler; each user
 * is stored and wrapped in a FileActionUser action that is posted to the view when one is
 * attached. The subscription is held in the base presenter's disposables.
 */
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
public final class WalletPresenter extends BasePresenter<FileViewContract> {

  public final WalletInteractor walletInteractor;
  public final Observable<User> userObservable;
  public final Scheduler backgroundScheduler;
  public final Scheduler mainScheduler;

  public FileViewContract.FileViewEvent state;
  /**
   * Null until the first user arrives, then the latest user.
   */
  public User userState;
  /**
   * FileActionNone until the first user arrives, then the last FileActionUser built.
   */
  public FileViewContract.FileViewAction actionState = FileViewContract.FileViewAction.FileActionNone.INSTANCE;
  public User user;


  public WalletPresenter(
      final WalletInteractor walletInteractor,
      final Observable<User> userObservable,
      final com.github.terrakok.cicerone.Router router,
      final Scheduler backgroundScheduler,
      final Scheduler mainScheduler) {
    super();
    this.walletInteractor = walletInteractor;
    this.userObservable = userObservable;
    this.backgroundScheduler = backgroundScheduler;
    this.mainScheduler = mainScheduler;
    this.state = FileViewContract.FileViewEvent.FileViewLoading.INSTANCE;
    this.userState = null;
    // Observed on the main scheduler, where the fields and the view are updated.
    final Observable<User> observedUser = userObservable.observeOn(mainScheduler);
    io.reactivex.rxkotlin.DisposableKt.plusAssign(this.disposables, observedUser.subscribe(newUser -> {
      final FileViewContract.FileViewAction.FileActionUser data = new FileViewContract.FileViewAction.FileActionUser(newUser);
      // Both fields change before posting, so they hold the latest user even without a view.
      this.userState = newUser;
      this.actionState = data;
      final FileViewContract view = this.view;
      if (view != null) {
        view.postAction(data);
      }
    }));
  }
}
