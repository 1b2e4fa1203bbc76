/*
 * Applies an updated RestaurantItem to the presenter's current state. When the state is an
 * EventAction holding a list entry with the same id, that entry is rebuilt with the new item and
 * reduced into the state; otherwise the state is set again unchanged.
 */
package app.event;

import restaurant.item.RestaurantItem;

import app.restaurant.list.model2.RestaurantListItem;

import app.event.RemoteView.RemoteAction;
import app.event.RemoteView.RemoteAction.EventAction;

import app.ui.remote.reducer.ItemSelectionReducer;

import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnRestaurantUpdated extends Lambda implements Function1 {
    public OnRestaurantUpdated(EventPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object item) {
        RestaurantItem restaurantItem = (RestaurantItem)item;
        EventPresenter presenter = this.presenter;
        ItemSelectionReducer reducer = presenter.eventStateMapper;
        Intrinsics.checkNotNullExpressionValue(restaurantItem, "it");
        // Reads the live state rather than a captured one, so changes made since this callback was
        // created are taken into account.
        RemoteAction remoteAction = this.presenter.state;
        Objects.requireNonNull(reducer);
        Intrinsics.checkNotNullParameter(restaurantItem, "restaurantItem");
        Intrinsics.checkNotNullParameter(remoteAction, "state");
        RemoteAction newState = remoteAction;
        // Any state other than an EventAction, such as the initial loading action, skips the
        // search and is set again as it is, which still dispatches it to the view.
        EventAction eventAction = remoteAction instanceof EventAction ? (EventAction)remoteAction : null;
        if(eventAction != null) {
            // Find the list entry of the updated restaurant by its id
            RestaurantListItem found = null;
            Iterator<RestaurantListItem> iterator = eventAction.event.restaurants.iterator();
            while(iterator.hasNext()) {
                RestaurantListItem next = iterator.next();
                // areEqual accepts null ids, and the first match wins. For example, entries with
                // ids a, b, b and an update for b pick the second entry.
                if(Intrinsics.areEqual(next.restaurantItem.id, restaurantItem.id)) {
                    found = next;
                    break;
                }
            }
            if(found == null) {
                newState = eventAction;
            } else {
                // Mask 14 is bits 2, 4 and 8, the three fields passed as null, so only the
                // restaurant item is replaced in the copied entry.
                newState = reducer.reduce(RestaurantListItem.copy(found, restaurantItem, null, null, null, 14),
                    eventAction);
            }
        }
        EventPresenter.setState(presenter, newState);
        return Unit.INSTANCE;
    }

    public final EventPresenter presenter;
}
