/*
 * Completion callback that uses ItemSelectionReducer.reduce to fold a captured restaurant list
 * item into a captured EventAction, then sets the result as the presenter's state.
 */
package app.event;

import app.restaurant.list.model2.RestaurantListItem;

import app.event.RemoteView.RemoteAction.EventAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleFavoriteAction extends Lambda implements Function0 {
    public ToggleFavoriteAction(EventPresenter presenter, RestaurantListItem listItem, EventAction eventAction) {
        super(0);
        this.presenter = presenter;
        this.restaurantItem = listItem;
        this.state = eventAction;
    }

    @Override
    public Object invoke() {
        EventPresenter presenter = this.presenter;
        // Uses the action captured at construction, so any state set since then is replaced by
        // this result.
        EventPresenter.setState(presenter, presenter.eventStateMapper.reduce(this.restaurantItem,
            this.state));
        return Unit.INSTANCE;
    }

    public final EventPresenter presenter;

    public final RestaurantListItem restaurantItem;

    public final EventAction state;
}
