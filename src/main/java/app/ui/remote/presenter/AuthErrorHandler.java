/*
 * Handles a failed request for an updated event. It shows an error message, then merges the
 * updated event into the loaded list if one is present, and pushes the resulting state to the
 * presenter. An EmptyMessageException picks the auth-error text, and any other throwable picks the
 * network text.
 */
package app.ui.remote.presenter;

import app.domain.error.EmptyMessageException;
import app.server.config.PagedList;
import app.events.model.EventListItem;
import app.events.mapper.EventsMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import su.ralrotro.android.R;

import java.util.List;

public final class AuthErrorHandler extends Lambda implements Function1 {

  public final EventDetailPresenter presenter;
  public final EventListItem updatedEvent;

  public AuthErrorHandler(EventDetailPresenter presenterRef, EventListItem eventListItem2) {
    super(1);
    this.presenter = presenterRef;
    this.updatedEvent = eventListItem2;
  }

  @Override
  public Object invoke(Object object) {
    Throwable ex = (Throwable) object;
    RemotePresenter view;
    String string;
    Intrinsics.checkNotNullParameter(ex, "ex");
    // No message is shown when the presenter has no view attached, but the state update below
    // still runs.
    if (ex instanceof EmptyMessageException) {
      view = this.presenter.view;
      if (view != null) {
        string = this.presenter.resources.getString(R.string.common_auth_error);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.common_auth_error)");
        view.showMessage(string);
      }
    } else {
      view = this.presenter.view;
      if (view != null) {
        string = this.presenter.resources.getString(R.string.empty_state_network);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.empty_state_network)");
        view.showMessage(string);
      }
    }
    EventDetailPresenter presenterRef = this.presenter;
    EventsMapper mapper = presenterRef.eventsMapper;
    RemotePresenter.PresenterAction state = presenterRef.state;
    EventListItem event = this.updatedEvent;
    // Only a loaded item list gets the updated event merged in; other states stay as they are.
    RemotePresenter.PresenterAction.ItemsAction itemsAction = null;
    if (state instanceof RemotePresenter.PresenterAction.ItemsAction) {
      itemsAction = (RemotePresenter.PresenterAction.ItemsAction) state;
    }
    if (itemsAction != null) {
      PagedList items = itemsAction.items;
      // The flags false and true are passed to updateItems. Page, hasNext, hasPrev and total are
      // copied from the old list, so paging stays intact.
      List list = mapper.updateItems(items, event, false, true);
      PagedList updated = new PagedList<>(list, items.page, items.hasNext, items.hasPrev, items.total);
      // The three-argument constructor leaves videos null, so any videos item in the old state is
      // not carried over.
      state = new RemotePresenter.PresenterAction.ItemsAction(updated, null, 2);
    }
    EventDetailPresenter.updateState(presenterRef, state);
    return Unit.INSTANCE;
  }
}
