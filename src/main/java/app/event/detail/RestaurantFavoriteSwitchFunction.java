/*
 * Toggles a restaurant's favorite flag inside the event sheet with an optimistic update. When the
 * presenter holds an EventAction, it first replaces the state with a copy whose restaurant list
 * went through the presenter's reducer for the tapped item. It then pushes that state to an
 * attached view, and only afterwards asks the favorite interactor to save the change.
 */
package app.event.detail;

import app.event.model.EventInfo;
import app.restaurant.list.model2.RestaurantListItem;
import app.event.EventPresenter;
import app.event.OnRestaurantSelectError;
import app.event.RemoteView;
import app.event.ToggleFavoriteAction;
import app.ui.remote.reducer.ItemSelectionReducer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RestaurantFavoriteSwitchFunction extends FunctionReferenceImpl implements Function1 {
   public RestaurantFavoriteSwitchFunction(EventPresenter presenter) {
      super(1, presenter, EventPresenter.class, "onSwitchRestaurantFavorite", "onSwitchRestaurantFavorite(Lsu/ralrotro/android/domain/restaurant_map/model/RestaurantListItem;)V", 0);
   }

   @Override
   public Object invoke(Object o1) {
      RestaurantListItem item = (RestaurantListItem) o1;
      EventPresenter presenter = (EventPresenter) this.receiver;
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
         RemoteView.RemoteAction.EventAction updatedState = (RemoteView.RemoteAction.EventAction) (presenter.state = eventState.copyWithEvent(
               EventInfo.copy(event, null, null, reducer.withSelection(event.restaurants, item, true, false), 3)));
         RemoteView view = presenter.view;
         // view is null while the fragment is stopped. The new state still stays in
         // presenter.state, and the fragment's onStart replays it.
         if (view != null) {
            view.dispatch(updatedState);
         }

         io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
         io.reactivex.Completable completable = presenter.favoriteInteractor.switchRestaurantFavorite(item.restaurantItem)
               .subscribeOn(presenter.backgroundScheduler)
               .observeOn(presenter.mainScheduler);
         // Both callbacks receive the tapped item and the state from before the update, not
         // updatedState.
         disposables.add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(completable, new OnRestaurantSelectError(presenter, item, eventState),
               new ToggleFavoriteAction(presenter, item, eventState)));
      }

      return kotlin.Unit.INSTANCE;
   }
}
