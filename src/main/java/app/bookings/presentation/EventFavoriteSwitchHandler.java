/*
 * Applies an event favourite toggle to the favourites screen. Each EventListItem it receives is
 * folded into the presenter's current FavoritesState by ItemStateReducer.reduceEvent, and setState
 * stores the result and shows it on any attached view.
 */
package app.bookings.presentation;

import app.bookings.presentation.FavoriteProfileView.FavoritesState;
import app.events.model.EventListItem;
import app.state.reducer.ItemStateReducer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventFavoriteSwitchHandler extends Lambda implements Function1 {
    public final FavoriteProfilePresenter presenter;

    public EventFavoriteSwitchHandler(final FavoriteProfilePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(final Object o) {
        final EventListItem eventListItem = (EventListItem) o;
        final FavoriteProfilePresenter presenter = this.presenter;
        final ItemStateReducer favoritesStateMapper = presenter.favoritesStateMapper;
        final FavoritesState state = presenter.state;
        Intrinsics.checkNotNullExpressionValue(eventListItem, "it");
        // The state is read from the presenter at each call, so each toggle builds on the result
        // of the one before it.
        FavoriteProfilePresenter.setState(presenter, favoritesStateMapper.reduceEvent(state, eventListItem));
        return Unit.INSTANCE;
    }
}
