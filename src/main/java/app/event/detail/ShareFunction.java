/*
 * Builds a share link for the event shown by an EventPresenter. When the state is an EventAction,
 * it fills a Branch universal object with the event's id, title, description and first image, then
 * asks the presenter's deep link creator for a short URL. The result goes to OnLinkClicked and
 * errors go to the error logger. In any other state invoke does nothing.
 */
package app.event.detail;

import io.reactivex.Single;

import app.branch.DeepLinkCreator;
import app.deeplink.DeepLinkInteractor;
import app.event.model.EventInfo;
import app.events.model.EventItem;
import app.media.model.Media;
import app.event.EventPresenter;
import app.event.OnLinkClicked;
import app.event.RemoteView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

public final class ShareFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
   public ShareFunction(EventPresenter presenter) {
      super(0, presenter, EventPresenter.class, "share", "share()V", 0);
   }

   @Override
   public Object invoke() {
      EventPresenter presenter = (EventPresenter) this.receiver;
      RemoteView.RemoteAction state = presenter.state;
      RemoteView.RemoteAction.EventAction eventState;
      if (state instanceof RemoteView.RemoteAction.EventAction) {
         eventState = (RemoteView.RemoteAction.EventAction) state;
      } else {
         eventState = null;
      }

      if (eventState != null) {
         EventInfo event = eventState.event;
         io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
         ErrorLogger.LogError onError = ErrorLogger.LogError.INSTANCE;
         DeepLinkInteractor interactor = presenter.deepLinkInteractor;
         DeepLinkCreator creator = interactor.deepLinkProvider;
         io.branch.indexing.BranchUniversalObject universalObject = new io.branch.indexing.BranchUniversalObject();
         // The canonical identifier is "event/" followed by the event id, so id 42 gives
         // "event/42".
         universalObject.setCanonicalIdentifier(Intrinsics.stringPlus("event/", event.item.id));
         EventItem item = event.item;
         universalObject.setTitle(item.title);
         universalObject.setContentDescription(event.description);
         Media image = CollectionsKt.firstOrNull(item.images);
         String imageUrl;
         // A missing first image, or one with no URL, falls back to an empty string.
         if (image == null || (imageUrl = image.getImage()) == null) {
            imageUrl = "";
         }

         universalObject.setContentImageUrl(imageUrl);
         EventItem sharedItem = event.item;
         // The link properties carry the type "event" along with the item id and title.
         Single link = interactor.subscribeOnMainThread(creator.createShortUrl(universalObject,
               creator.createLinkProperties("event", sharedItem.id, sharedItem.title)))
               .observeOn(presenter.mainScheduler)
               .subscribeOn(presenter.backgroundScheduler);
         // The subscription is kept in presenter.disposables alongside the presenter's other
         // requests.
         disposables.add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(link, onError, new OnLinkClicked(presenter)));
      }

      return kotlin.Unit.INSTANCE;
   }
}
