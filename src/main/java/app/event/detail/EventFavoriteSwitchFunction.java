/*
 * Toggles the favorite flag of the event shown by an EventPresenter and saves it. invoke reads the
 * presenter's current state and acts only when that state is an EventAction; in any other state it
 * returns Unit and does nothing.
 */
package app.event.detail;

import app.events.model.EventItem;
import app.events.model.EventListItem;
import app.event.EventPresenter;
import app.event.LoadedAction;
import app.event.OnLoadError;
import app.event.RemoteView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EventFavoriteSwitchFunction extends FunctionReferenceImpl implements Function1 {
   public EventFavoriteSwitchFunction(EventPresenter presenter) {
      super(1, presenter, EventPresenter.class, "onSwitchFavorite", "onSwitchFavorite(Z)V", 0);
   }

   @Override
   public Object invoke(Object o1) {
      // Unboxes the argument, so a null argument throws NullPointerException.
      boolean favorite = (Boolean) o1;
      EventPresenter presenter = (EventPresenter) this.receiver;
      RemoteView.RemoteAction state = presenter.state;
      RemoteView.RemoteAction.EventAction eventState;
      if (state instanceof RemoteView.RemoteAction.EventAction) {
         eventState = (RemoteView.RemoteAction.EventAction) state;
      } else {
         eventState = null;
      }

      if (eventState != null) {
         // The presenter state is not changed here. The copied item goes to LoadedAction, and both
         // callbacks get the state as it was before the toggle.
         EventItem item = EventItem.copy(eventState.event.item, null, null, null, null, null, favorite, false, null, null, 479);
         io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
         io.reactivex.Completable completable = presenter.favoriteInteractor.favoriteEvent(new EventListItem(item, null, kotlin.collections.EmptyList.INSTANCE))
               .subscribeOn(presenter.backgroundScheduler)
               .observeOn(presenter.mainScheduler);
         // The save runs on the background scheduler and reports on the main scheduler. Its
         // subscription is kept in presenter.disposables.
         disposables.add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(completable, new OnLoadError(presenter, eventState),
               new LoadedAction(presenter, eventState, item)));
      }

      return kotlin.Unit.INSTANCE;
   }
}
