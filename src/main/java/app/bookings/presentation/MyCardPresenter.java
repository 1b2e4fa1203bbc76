/*
 * Drives the loyalty card screen through one state field that each update writes before passing it
 * to the view, if one is attached. Construction starts two flows: loadUser fetches the user on the
 * background scheduler and, once it arrives, loadLoyaltyCard fetches the card for the user's
 * discount card number; startAutoRefresh meanwhile recomputes the state at once and then every ten
 * minutes. Results are observed on the main scheduler, and each subscription is added to the base
 * presenter's disposables.
 */
package app.bookings.presentation;

import app.domain.error.EmptyMessageException;
import app.user.model.User;
import app.user.sync.UserSync;
import app.wallet.di.WalletInteractor;
import app.base.BasePresenter;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.rxkotlin.SubscribersKt;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter for [MyCardView]
 */
public final class MyCardPresenter extends BasePresenter<MyCardView> {

  public final UserSync userInteractor;
  public final com.github.terrakok.cicerone.Router router;
  public final Scheduler backgroundScheduler;
  public final Scheduler mainScheduler;

  /**
   * Starts as Initial; loadLoyaltyCard and the refresh error path read it to decide what to do.
   */
  public MyCardView.State state;

  /**
   * Stores the state first so it is kept while no view is attached; the view receives it only when
   * present.
   */
  public static final void updateState(final MyCardPresenter presenter, final MyCardView.State newState) {
    presenter.state = newState;
    MyCardView view = presenter.view;
    if (view != null) {
      view.setState(newState);
    }
  }

  public final void loadUser() {
    MyCardView.State.Loading loading = MyCardView.State.Loading.INSTANCE;
    // Loading is shown before subscribing, so the view shows it while the user is fetched.
    this.state = loading;
    MyCardView view = this.view;
    if (view != null) {
      view.setState(loading);
    }
    final Observable<User> user = this.userInteractor.getUser()
        .subscribeOn(this.backgroundScheduler)
        .observeOn(this.mainScheduler);
    io.reactivex.rxkotlin.DisposableKt.plusAssign(this.disposables, SubscribersKt.subscribeBy(user,
        error -> {
          // An EmptyMessageException maps to EmptyMessageError and any other error to Error;
          // completion without a user changes nothing.
          updateState(this, error instanceof EmptyMessageException
              ? MyCardView.State.EmptyMessageError.INSTANCE
              : MyCardView.State.Error.INSTANCE);
          return Unit.INSTANCE;
        },
        () -> Unit.INSTANCE,
        loadedUser -> {
          // The state must be Remote before loadLoyaltyCard runs, since that method returns
          // without a request in any other state.
          updateState(this, new MyCardView.State.Remote(loadedUser, null, 2));
          loadLoyaltyCard();
          return Unit.INSTANCE;
        }));
  }

  /**
   * Requests the loyalty card for the user held in a Remote state and writes the outcome into its
   * QR part.
   */
  public final void loadLoyaltyCard() {
    final MyCardView.State currentState;
    final MyCardView.State.Remote remoteQrCode;
    currentState = this.state;
    if (currentState instanceof MyCardView.State.Remote)
      remoteQrCode = (MyCardView.State.Remote) currentState;
    else
      remoteQrCode = null;

    boolean equal;
    String card;
    MyCardView.State.Remote remoteQrCode2;
    if (remoteQrCode == null)
      return;
    // A request already running leaves qrCodeState at Loading, so a second call ends here instead
    // of starting a duplicate request.
    equal = Intrinsics.areEqual(remoteQrCode.qrCodeState, MyCardView.QrState.Loading.INSTANCE);
    if (!equal) {
      card = remoteQrCode.user.getNumDiscountCard();
      // A user without a discount card number is queried with an empty string rather than null.
      if (card == null)
        card = "";
      // Marking the QR part Loading before subscribing is what makes the duplicate check above
      // work.
      remoteQrCode2 = MyCardView.State.Remote.copy$default(remoteQrCode, null, MyCardView.QrState.Loading.INSTANCE, 1);
      this.state = remoteQrCode2;
      MyCardView view = this.view;
      if (view != null) {
        view.setState(remoteQrCode2);
      }
      io.reactivex.rxkotlin.DisposableKt.plusAssign(this.disposables, SubscribersKt.subscribeBy(
          this.userInteractor.userRepository.getLoyaltyCard(card).subscribeOn(
              this.backgroundScheduler
          ).observeOn(
              this.mainScheduler
          ),
          error -> {
            // Both outcomes copy from remoteQrCode, the Remote state read before the request, so
            // the result replaces any state set in between with that snapshot plus the new QR
            // part.
            updateState(this, MyCardView.State.Remote.copy$default(remoteQrCode, null, MyCardView.QrState.Error.INSTANCE, 1));
            return Unit.INSTANCE;
          },
          loyaltyCard -> {
            updateState(this, MyCardView.State.Remote.copy$default(remoteQrCode, null, new MyCardView.QrState.Remote(loyaltyCard), 1));
            return Unit.INSTANCE;
          }));
    }
  }

  /**
   * Refreshes the state every 10 minutes and starts again after an error
   */
  public final void startAutoRefresh() {
    Observable<Long> interval = Observable.interval(10L, TimeUnit.MINUTES);
    // Value of the first tick, emitted immediately instead of after ten minutes.
    final Long defaultItem = 0L;
    Objects.requireNonNull(defaultItem, "item is null");
    // Putting the single 0 before the interval gives ticks at minutes 0, 10, 20 and so on; each
    // tick is mapped through LoyaltyCardLoader and the Single's value becomes the new state.
    Observable observeOn = Observable.concatArray(new ObservableJust<>(defaultItem), interval).flatMapSingle(new LoyaltyCardLoader(this)).subscribeOn(this.mainScheduler).observeOn(this.mainScheduler);
    io.reactivex.rxkotlin.DisposableKt.plusAssign(this.disposables, SubscribersKt.subscribeBy(observeOn,
        error -> {
          final MyCardView.State current = this.state;
          MyCardView.State errorState = null;
          final MyCardView.State.Remote remote;
          // In a Remote state only the QR part turns to Error; any other state is written back
          // unchanged.
          if (current instanceof MyCardView.State.Remote) {
            remote = (MyCardView.State.Remote) current;
          } else {
            remote = null;
          }
          if (remote != null) {
            errorState = MyCardView.State.Remote.copy$default(remote, null, MyCardView.QrState.Error.INSTANCE, 1);
          }
          updateState(this, errorState == null ? this.state : errorState);
          // The failed chain has ended, so a new one is subscribed and ticks at once: an error at
          // minute 25 brings a reload then and the next one at minute 35.
          startAutoRefresh();
          return Unit.INSTANCE;
        },
        () -> Unit.INSTANCE,
        newState -> {
          updateState(this, (MyCardView.State) newState);
          return Unit.INSTANCE;
        }));
  }

  public MyCardPresenter(final UserSync userInteractor, final WalletInteractor walletInteractor, final com.github.terrakok.cicerone.Router router, final Scheduler backgroundScheduler, final Scheduler mainScheduler) {
    super();
    this.userInteractor = userInteractor;
    this.router = router;
    this.backgroundScheduler = backgroundScheduler;
    this.mainScheduler = mainScheduler;
    // Initial is set first and loadUser replaces it with Loading straight away.
    this.state = MyCardView.State.Initial.INSTANCE;
    // Both flows start as soon as the presenter is built; while no view is attached their results
    // are only kept in state.
    loadUser();
    startAutoRefresh();
  }

}
