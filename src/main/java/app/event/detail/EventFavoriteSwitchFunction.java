package app.event.detail;

import app.events.model.EventItem;
import app.events.model.EventListItem;
import app.event.EventPresenter;
import app.event.LoadedAction;
import app.event.OnLoadError;
import app.event.RemoteView;

import o.n.b.l_2;
import o.n.c.h_2;

/**
 * Event favorite toggle. Unlike the restaurant toggle, the state is not changed up front;
 * LoadedAction applies the new flag only after the request succeeds.
 */
public final class EventFavoriteSwitchFunction extends h_2 implements l_2 {
   public EventFavoriteSwitchFunction(EventPresenter presenter) {
      super(1, presenter, EventPresenter.class, "onSwitchFavorite", "onSwitchFavorite(Z)V", 0);
   }

   @Override
   public Object d(Object o1) {
      boolean favorite = (Boolean) o1;
      EventPresenter presenter = (EventPresenter) this.b_3;
      RemoteView.RemoteAction state = presenter.state;
      RemoteView.RemoteAction.EventAction eventState;
      if (state instanceof RemoteView.RemoteAction.EventAction) {
         eventState = (RemoteView.RemoteAction.EventAction) state;
      } else {
         eventState = null;
      }

      if (eventState != null) {
         // The mask 479 keeps every field of the item except favorite, which takes the new value.
         EventItem item = EventItem.copy(eventState.event.item, null, null, null, null, null, favorite, false, null, null, 479);
         c.a.w.b disposables = presenter.disposables;
         c.a.c_2 completable = presenter.favoriteInteractor.switchEventFavorite(new EventListItem(item, null, o.k.h_2.a_4))
               .i(presenter.backgroundScheduler)
               .g(presenter.mainScheduler);
         c.a.a.a.N(disposables, c.a.b0.c_2.d(completable, new OnLoadError(presenter, eventState),
               new LoadedAction(presenter, eventState, item)));
      }

      return o.j_2.a;
   }
}
