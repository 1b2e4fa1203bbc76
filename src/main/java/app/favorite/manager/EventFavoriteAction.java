/*
 * Runs as the doOnComplete step of FavoriteManager.favoriteEvent and publishes the event on the
 * manager's event subject. Observers hear of the change only after the repository write succeeds.
 */
package app.favorite.manager;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import app.events.model.EventListItem;

public final class EventFavoriteAction implements Action {
    public final FavoriteManager favoriteManager;
    public final EventListItem event;

    public EventFavoriteAction(FavoriteManager favoriteManager, EventListItem eventListItem) {
        this.favoriteManager = favoriteManager;
        this.event = eventListItem;
    }

    @Override
    public final void run() {
        FavoriteManager favoriteManager = this.favoriteManager;
        EventListItem eventListItem = this.event;
        Intrinsics.checkNotNullParameter(favoriteManager, "this$0");
        Intrinsics.checkNotNullParameter(eventListItem, "$event");
        // The list item goes out unchanged, because its flag already holds the state that was just
        // stored.
        favoriteManager.eventFavoriteSubject.onNext(eventListItem);
    }
}
