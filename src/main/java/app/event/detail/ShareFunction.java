package app.event.detail;

import c.a.q_2;

import app.client.android.data.deeplink.provider.DeepLinkCreator;
import app.deeplink.DeepLinkInteractor;
import app.event.model.EventInfo;
import app.events.model.EventItem;
import app.media.model.Media;
import app.event.EventPresenter;
import app.event.OnLinkClicked;
import app.event.RemoteView;

import o.k.f_2;
import o.n.c.h_2;
import o.n.c.i_2;

import w.a.a.b.a.a$a;

/**
 * Builds and shares a deep link for the loaded event. It does nothing before the event is loaded.
 */
public final class ShareFunction extends h_2 implements o.n.b.a {
   public ShareFunction(EventPresenter presenter) {
      super(0, presenter, EventPresenter.class, "share", "share()V", 0);
   }

   @Override
   public Object invoke() {
      EventPresenter presenter = (EventPresenter) this.b_3;
      RemoteView.RemoteAction state = presenter.state;
      RemoteView.RemoteAction.EventAction eventState;
      if (state instanceof RemoteView.RemoteAction.EventAction) {
         eventState = (RemoteView.RemoteAction.EventAction) state;
      } else {
         eventState = null;
      }

      if (eventState != null) {
         EventInfo event = eventState.event;
         c.a.w.b disposables = presenter.disposables;
         int defaultValue = w.a.a.b.a.a.a;
         a$a onError = a$a.a;
         DeepLinkInteractor interactor = presenter.deepLinkInteractor;
         DeepLinkCreator creator = interactor.deepLinkProvider;
         c.b.a.a universalObject = new c.b.a.a();
         // The canonical path uses the "restaurant/" prefix even though the link properties below
         // are tagged "event".
         universalObject.a_4 = i_2.i("restaurant/", event.item.id);
         EventItem item = event.item;
         universalObject.c_4 = item.title;
         universalObject.d = event.description;
         Media image = (Media) f_2.f(item.images);
         String imageUrl;
         // A missing first image or URL becomes an empty string, so the link is still created.
         if (image == null || (imageUrl = image.getImage()) == null) {
            imageUrl = "";
         }

         universalObject.e = imageUrl;
         EventItem sharedItem = event.item;
         q_2 link = interactor.subscribeOnMainThread(creator.createLink(universalObject,
               creator.linkProperties("event", sharedItem.id, sharedItem.title)))
               .h(presenter.mainScheduler)
               .l(presenter.backgroundScheduler);
         // Errors go to the shared no-op handler, so a failed link creation is silently dropped.
         c.a.a.a.N(disposables, c.a.b0.c_2.f(link, onError, new OnLinkClicked(presenter)));
      }

      return o.j_2.a;
   }
}
