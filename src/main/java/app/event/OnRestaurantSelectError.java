/*
 * Error callback for a restaurant selection. It shows the same type-based message as OnLoadError,
 * then rebuilds the captured EventAction with its restaurant list passed through
 * ItemSelectionReducer.withSelection for the given item. The rebuilt action becomes the
 * presenter's state.
 */
package app.event;

import app.domain.error.EmptyMessageException;

import app.event.model.EventInfo;

import app.restaurant.list.model2.RestaurantListItem;

import app.event.RemoteView.RemoteAction.EventAction;

import app.ui.remote.reducer.ItemSelectionReducer;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import su.ralrotro.android.R;

public final class OnRestaurantSelectError extends Lambda implements Function1 {
    public OnRestaurantSelectError(EventPresenter presenter, RestaurantListItem listItem, EventAction eventAction) {
        super(1);
        this.presenter = presenter;
        this.restaurantItem = listItem;
        this.state = eventAction;
    }

    @Override
    public Object invoke(Object throwable) {
        Intrinsics.checkNotNullParameter((Throwable)throwable, "ex");
        // EmptyMessageException gets common_auth_error and other errors get empty_state_network;
        // nothing is shown while no view is attached.
        if(throwable instanceof EmptyMessageException) {
            RemoteView remoteView = this.presenter.view;
            if(remoteView != null) {
                String error = this.presenter.resources
                        .getString(R.string.common_auth_error);
                Intrinsics.checkNotNullExpressionValue(error, "resources.getString(R.string.common_auth_error)");
                remoteView.showMessage(error);
            }
        } else {
            RemoteView remoteView2 = this.presenter.view;
            if(remoteView2 != null) {
                String error2 = this.presenter.resources
                        .getString(R.string.empty_state_network);
                Intrinsics.checkNotNullExpressionValue(error2, "resources.getString(R.string.empty_state_network)");
                remoteView2.showMessage(error2);
            }
        }
        EventPresenter presenter = this.presenter;
        ItemSelectionReducer reducer = presenter.eventStateMapper;
        RestaurantListItem restaurantItem = this.restaurantItem;
        EventAction eventAction = this.state;
        Objects.requireNonNull(reducer);
        Intrinsics.checkNotNullParameter(restaurantItem, "restaurantItem");
        Intrinsics.checkNotNullParameter(eventAction, "state");
        EventInfo eventInfo = eventAction.event;
        // withSelection receives the current restaurant list, the item, false and true. Mask 3 is
        // bits 1 and 2, the two fields passed as null, so the restaurant list is the only argument
        // supplied. The base is the captured action, not presenter.state.
        EventPresenter.setState(presenter, eventAction.copyWithEvent(EventInfo.copy(eventInfo,
            null, null, reducer.withSelection(eventInfo.restaurants, restaurantItem, false, true), 3)));
        return Unit.INSTANCE;
    }

    public final EventPresenter presenter;

    public final RestaurantListItem restaurantItem;

    public final EventAction state;
}
