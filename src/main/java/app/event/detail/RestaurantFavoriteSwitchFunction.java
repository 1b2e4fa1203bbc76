package app.event.detail;

import app.event.model.EventInfo;
import app.restaurant.list.model2.RestaurantListItem;
import app.event.EventPresenter;
import app.event.OnRestaurantSelectError;
import app.event.RemoteView;
import app.event.ToggleFavoriteAction;
import app.ui.remote.reducer.ItemSelectionReducer;

import o.n.b.l_2;
import o.n.c.h_2;

/**
 * Restaurant favorite toggle bound to the presenter. The list is updated optimistically before the
 * request finishes. The toggle is ignored unless an event is loaded.
 */
public final class RestaurantFavoriteSwitchFunction extends h_2 implements l_2 {
   public RestaurantFavoriteSwitchFunction(EventPresenter presenter) {
      super(1, presenter, EventPresenter.class, "onSwitchRestaurantFavorite", "onSwitchRestaurantFavorite(Lsu/ralrotro/android/domain/restaurant_map/model/RestaurantListItem;)V", 0);
   }

   @Override
   public Object d(Object o1) {
      RestaurantListItem item = (RestaurantListItem) o1;
      EventPresenter presenter = (EventPresenter) this.b_3;
      RemoteView.RemoteAction state = presenter.state;
      RemoteView.RemoteAction.EventAction eventState;
      if (state instanceof RemoteView.RemoteAction.EventAction) {
         eventState = (RemoteView.RemoteAction.EventAction) state;
      } else {
         eventState = null;
      }

      if (eventState != null) {
         ItemSelectionReducer reducer = presenter.eventStateMapper;
         EventInfo event = eventState.event;
         // The new state is stored and dispatched before the network call, so the UI flips at
         // once.
         RemoteView.RemoteAction.EventAction updatedState = (RemoteView.RemoteAction.EventAction) (presenter.state = eventState.copyWithEvent(
               EventInfo.copy(event, null, null, reducer.withSelection(event.restaurants, item, true, false), 3)));
         RemoteView view = presenter.view;
         if (view != null) {
            view.dispatch(updatedState);
         }

         c.a.w.b disposables = presenter.disposables;
         c.a.c_2 completable = presenter.favoriteInteractor.switchRestaurantFavorite(item.restaurantItem)
               .i(presenter.backgroundScheduler)
               .g(presenter.mainScheduler);
         // The pre-toggle state is passed to both callbacks, so the error path can restore what
         // was shown before the toggle.
         c.a.a.a.N(disposables, c.a.b0.c_2.d(completable, new OnRestaurantSelectError(presenter, item, eventState),
               new ToggleFavoriteAction(presenter, item, eventState)));
      }

      return o.j_2.a;
   }
}
