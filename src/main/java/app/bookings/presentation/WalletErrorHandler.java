/*
 * Kotlin error callback that puts a WalletPresenter into its FileViewError state, ignoring the
 * throwable's details.
 */
package app.bookings.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Switches the wallet to its error state
 */
public final class WalletErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

  public final WalletPresenter presenter;

  public WalletErrorHandler(final WalletPresenter presenter) {
    // The 1 is the arity of this one-argument function.
    super(1);
    this.presenter = presenter;
  }

  @Override public Unit invoke(final Throwable it) {
    final WalletPresenter walletPresenter = this.presenter;
    final FileViewContract.FileViewEvent.FileViewError error = FileViewContract.FileViewEvent.FileViewError.INSTANCE;
    // State is written before posting, so it is kept when no view is attached; the event reaches
    // the view only if one is present.
    walletPresenter.state = error;
    FileViewContract view = walletPresenter.view;
    if (view != null) {
      view.postEvent(error);
    }
    return Unit.INSTANCE;
  }
}
