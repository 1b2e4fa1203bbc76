/*
 * Reacts to any error by switching the presenter to the shared ErrorAction state. The throwable is
 * only checked for null, and its content is not read.
 */
package app.ui.remote.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {

  public final EventDetailPresenter presenter;

  public ErrorHandler(EventDetailPresenter presenterRef) {
    super(1);
    this.presenter = presenterRef;
  }

  @Override
  public Object invoke(Object object) {
    Throwable it2 = (Throwable) object;
    Intrinsics.checkNotNullParameter(it2, "it");
    RemotePresenter.PresenterAction action = RemotePresenter.PresenterAction.ErrorAction.instance;
    EventDetailPresenter presenterRef = this.presenter;
    // The target presenter is passed explicitly to the static updateState.
    EventDetailPresenter.updateState(presenterRef, action);
    return Unit.INSTANCE;
  }
}
