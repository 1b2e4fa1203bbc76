/*
 * Replaces the presenter's favorites state with what reduceEvent returns for the current state and
 * the captured event. It takes no arguments, so all its input comes from the presenter and that
 * event.
 */
package app.bookings.presentation;

import app.events.model.EventListItem;

/**
 * Applies the favorites reducer to the current state for the given event.
 */
public final class CancelBookingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final FavoriteProfilePresenter $this_updateEvents;
    public final EventListItem $event;

    public CancelBookingAction(FavoriteProfilePresenter favoriteProfilePresenter, EventListItem eventListItem) {
        super(0);
        this.$this_updateEvents = favoriteProfilePresenter;
        this.$event = eventListItem;
    }

    @Override
    public Object invoke() {
        FavoriteProfilePresenter favoriteProfilePresenter = this.$this_updateEvents;
        FavoriteProfilePresenter.access$setState$p(favoriteProfilePresenter, favoriteProfilePresenter.favoritesStateMapper.reduceEvent(favoriteProfilePresenter.state,
                this.$event));
        return kotlin.Unit.INSTANCE;
    }
}
