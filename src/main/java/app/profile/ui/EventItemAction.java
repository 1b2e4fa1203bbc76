/*
 * Handles the two click callbacks of a favorite event row, and the id given at construction picks
 * which one runs. Id 0 opens the event details dialog for the clicked item on the fragment's
 * activity. Id 1 rewrites the presenter's content state so that every event in the page with the
 * clicked event's id is replaced. It then shows that state on an attached view and calls the
 * interactor's favoriteEvent on the background scheduler, with callbacks on the main scheduler.
 * The fragment field must hold a FavoritesFragment, since both branches cast it.
 */
package app.profile.ui;

import io.reactivex.rxkotlin.DisposableKt;

import app.server.config.PagedList;
import app.events.model.EventItem;
import app.events.model.EventListItem;
import app.event.dialog.EventDialogLauncher;
import app.restaurant.state.ListItem;
import app.bookings.presentation.BookingEventHandler;
import app.bookings.presentation.CancelBookingAction;
import app.bookings.presentation.FavoriteProfilePresenter;
import app.bookings.presentation.FavoriteProfileView;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventItemAction extends Lambda implements Function1 {
  /**
   * Picks the branch in invoke: 0 shows details and 1 updates the favorite. Any other value throws
   * when invoked.
   */
  public final int id;
  public final Object fragment;

  @Override
  public final Object invoke(Object value) {
    int action = id;
    if (action != 0) {
      if (action != 1) {
        throw null;
      }
      ListItem.EventItem it = (ListItem.EventItem) value;
      FavoriteProfilePresenter favoriteProfilePresenter = ((FavoritesFragment) fragment).presenter;
      EventListItem event = it.event;
      FavoriteProfileView.FavoritesState currentState = favoriteProfilePresenter.state;
      FavoriteProfileView.FavoritesState.ContentFavoritesState state;
      if (currentState instanceof FavoriteProfileView.FavoritesState.ContentFavoritesState) {
        state = (FavoriteProfileView.FavoritesState.ContentFavoritesState) currentState;
      } else {
        state = null;
      }
      // A click that arrives while the state is not ContentFavoritesState, for example during a
      // page load, changes nothing and just returns Unit.
      if (state != null) {
        Objects.requireNonNull(favoriteProfilePresenter.favoritesStateMapper);
        PagedList<EventListItem> events = state.events;
        // Presized to the page's size when it is a collection, else to 10. The output keeps
        // exactly one entry per input entry, in the same order.
        ArrayList<EventListItem> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10));
        for (EventListItem listItem : events) {
          EventListItem match;
          // Ids are compared with a null-safe equals, so every duplicate of the clicked id is
          // replaced. Entries with other ids are added unchanged.
          if (Intrinsics.areEqual(listItem.event.id, event.event.id)) {
            match = listItem;
          } else {
            match = null;
          }
          if (match != null) {
            listItem = EventListItem.copy$default(match,
                EventItem.copy$default(event.event, null, null, null, null, null, false, true, null, null, 447),
                null, null, 6);
          }
          list.add(listItem);
        }
        // The rebuilt list goes into a new PagedList that keeps page, hasNext, hasPrev and total,
        // so paging after the click continues from the same point.
        FavoriteProfileView.FavoritesState.ContentFavoritesState updatedState = FavoriteProfileView.FavoritesState.ContentFavoritesState
            .copy(state, null, new PagedList<>(list, events.page, events.hasNext, events.hasPrev, events.total), 1);
        // The state is stored before the view is told, so a detached view still picks up the
        // change when onResume replays presenter.state.
        favoriteProfilePresenter.state = updatedState;
        FavoriteProfileView favoriteProfileView = favoriteProfilePresenter.view;
        if (favoriteProfileView != null) {
          favoriteProfileView.showState(updatedState);
        }
        CompositeDisposable sw = favoriteProfilePresenter.switchDisposable;
        Completable switch1 = favoriteProfilePresenter.interactor.favoriteEvent(event)
            .subscribeOn(favoriteProfilePresenter.backgroundScheduler)
            .observeOn(favoriteProfilePresenter.mainScheduler);
        // With RxKotlin's Completable subscribeBy, BookingEventHandler receives an error and
        // CancelBookingAction receives completion. The subscription is held in the presenter's
        // switchDisposable.
        DisposableKt.plusAssign(sw, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(switch1, new BookingEventHandler(favoriteProfilePresenter, event), new CancelBookingAction(favoriteProfilePresenter, event)));
      }
      return Unit.INSTANCE;
    }
    ListItem.EventItem it = (ListItem.EventItem) value;
    EventDialogLauncher.showEventDetails(it.event, ((FavoritesFragment) fragment).getActivity());
    return Unit.INSTANCE;
  }

  public EventItemAction(int id, Object fragment) {
    super(1);
    this.id = id;
    this.fragment = fragment;
  }
}
