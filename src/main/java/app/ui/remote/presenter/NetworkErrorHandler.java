/*
 * On any error, applies a state chosen by the caller and then shows the network-error message if a
 * view is attached. The state update runs before the message is looked up and shown, and without a
 * view only the state changes.
 */
package app.ui.remote.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import su.ralrotro.android.R;

public final class NetworkErrorHandler extends Lambda implements Function1 {

  public final EventDetailPresenter presenter;
  /**
   * The state to apply on error, fixed at construction.
   */
  public final RemotePresenter.PresenterAction action;

  public NetworkErrorHandler(EventDetailPresenter presenterRef, RemotePresenter.PresenterAction errorAction) {
    super(1);
    this.presenter = presenterRef;
    this.action = errorAction;
  }

  @Override
  public Object invoke(Object object) {
    Throwable it2 = (Throwable) object;
    Intrinsics.checkNotNullParameter(it2, "it");
    EventDetailPresenter presenterRef = this.presenter;
    RemotePresenter.PresenterAction action = this.action;
    EventDetailPresenter.updateState(presenterRef, action);
    RemotePresenter view = this.presenter.view;
    if (view != null) {
      String string = this.presenter.resources.getString(R.string.empty_state_network);
      Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.empty_state_network)");
      view.showMessage(string);
    }
    return Unit.INSTANCE;
  }
}
