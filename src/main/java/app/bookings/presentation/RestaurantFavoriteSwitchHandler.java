/*
 * Applies a restaurant favourite toggle to the favourites screen. Each RestaurantItem it receives
 * is reduced into the presenter's current FavoritesState by ItemStateReducer.reduceRestaurant, and
 * setState stores the result and shows it on any attached view. The presenter subscribes it to the
 * interactor's restaurant toggles on the main scheduler.
 */
package app.bookings.presentation;

import app.bookings.presentation.FavoriteProfileView.FavoritesState;
import app.state.reducer.ItemStateReducer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import restaurant.item.RestaurantItem;

public final class RestaurantFavoriteSwitchHandler extends Lambda implements Function1 {
    public final FavoriteProfilePresenter presenter;

    public RestaurantFavoriteSwitchHandler(final FavoriteProfilePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(final Object o) {
        final RestaurantItem restaurantItem = (RestaurantItem) o;
        final FavoriteProfilePresenter presenter = this.presenter;
        final ItemStateReducer favoritesStateMapper = presenter.favoritesStateMapper;
        final FavoritesState state = presenter.state;
        // A null item fails this check before the reducer runs.
        Intrinsics.checkNotNullExpressionValue(restaurantItem, "it");
        FavoriteProfilePresenter.setState(presenter, favoritesStateMapper.reduceRestaurant(state, restaurantItem));
        return Unit.INSTANCE;
    }
}
